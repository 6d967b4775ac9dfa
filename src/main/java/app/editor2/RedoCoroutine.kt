/*
 * Performs one pending redo that was requested through the tab's shouldRedo flag.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

class RedoCoroutine(
    private val tab: EditorTabState,
    private val editorState: MutableState<AppCodeEditor?>
) {

    fun run() {
        if (tab.shouldRedo) {
            // The flag is cleared before the check, so a request is used up even when there is
            // nothing to redo.
            tab.shouldRedo = false
            if (editorState.value?.canRedo() == true) {
                editorState.value?.redo()
            }
        }
    }
}
