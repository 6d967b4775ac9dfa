/*
 * Callable that writes each string it receives into the model's replaceText state.
 */
package app.codeeditor.ui

import editor.findreplace.FindReplaceState

internal class ReplaceTextSetter(
    private val model: FindReplaceState
) : (String) -> Unit {
    override fun invoke(text: String) {
        model.replaceText.value = text
    }
}
