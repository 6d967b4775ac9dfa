/*
 * Holds one reported problem: its message text and the line it refers to.
 */
package app.drawer

data class ErrorItem(
    val text: String,
    val line: Int,
)
