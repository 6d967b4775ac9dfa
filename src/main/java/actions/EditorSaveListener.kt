package actions

import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Receives the tab to run when the user starts the open file.
 */
interface EditorSaveListener {
    fun onEditorTabState(state: EditorTabState)
}
