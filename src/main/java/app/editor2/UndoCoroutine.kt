/*
 * Performs one pending undo that was requested through the tab's shouldUndo flag.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

class UndoCoroutine(
    private val tab: EditorTabState,
    private val editorState: MutableState<AppCodeEditor?>
) {

    fun run() {
        if (tab.shouldUndo) {
            // The flag is cleared before the check, so a request is used up even when there is
            // nothing to undo.
            tab.shouldUndo = false
            if (editorState.value?.canUndo() == true) {
                editorState.value?.undo()
            }
        }
    }
}
