package app.editor2

import androidx.compose.runtime.MutableState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Called after every content change; copies the editor's undo/redo availability to the tab.
 */
class UndoRedoListener(
    private val tab: EditorTabState,
    private val editorState: MutableState<AppCodeEditor?>
) : () -> Unit {
    override fun invoke() {
        tab.canUndo = editorState.value?.canUndo() ?: false
        tab.canRedo = editorState.value?.canRedo() ?: false
    }
}
