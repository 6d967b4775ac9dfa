/*
 * Callable that stores each received string in the model's findText state.
 */
package app.codeeditor.ui

import editor.findreplace.FindReplaceState

internal class SearchTextSetter(
    private val model: FindReplaceState
) : (String) -> Unit {
    override fun invoke(text: String) {
        model.findText.value = text
    }
}
