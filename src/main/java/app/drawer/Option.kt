/*
 * Holds a titled, icon-bearing entry together with the action run when it is clicked.
 */
package app.drawer

data class Option(
    val title: String,
    val icon: Int,
    val onClick: () -> Unit,
)
