/*
 * Pairs a lesson title with its list of steps, with no Jackson annotations.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

data class Lesson(
    val title: String,
    val steps: List<Step>
)
