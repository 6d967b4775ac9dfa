/*
 * Pairs a tier's number, name and description with its topics, empty by default.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

data class Course(
    val tier: Int,
    val name: String,
    val description: String,
    val topics: List<Topic> = emptyList()
)
