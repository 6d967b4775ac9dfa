/*
 * Moves the caret to the start of the requested line and then gives the editor focus.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import editor.findreplace.FindReplaceState.FindReplaceEvent

class GotoLineFocusCoroutine(
    private val event: FindReplaceEvent.GotoLine,
    private val editorState: MutableState<AppCodeEditor?>
) {

    fun run() = editorState.value?.let {
        it.setSelection(
            (event.line - 1).coerceIn(0, it.text.lineCount - 1),
            0,
            true
        )
    }.let {
        editorState.value?.requestFocus()
    }
}
