package tabs

import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Receives a tab handed over by EditorCallbackLambda.
 */
interface TabHandler {
    fun handleTab(state: EditorTabState)
}
