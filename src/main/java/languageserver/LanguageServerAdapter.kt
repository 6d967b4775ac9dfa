package languageserver

import editorstate.EditorStateHolder
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Tells the language server (when one runs) which tab's document the editor shows.
 */
class LanguageServerAdapter {
    fun openDocument(tab: EditorTabState) {
        EditorStateHolder.onTabLoaded(tab)
    }

    companion object {
        val instance = LanguageServerAdapter()
    }
}
