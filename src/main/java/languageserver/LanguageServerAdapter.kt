package languageserver

import com.welrelio.lsp.langserver.LSPWrapper
import com.welrelio.lsp.langserver.models.DidOpenTextDocumentParams
import editorstate.EditorStateHolder
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Tells the language server (when one runs) which tab's document the editor shows.
 */
class LanguageServerAdapter {
    fun openDocument(tab: EditorTabState) {
        EditorStateHolder.onTabLoaded(tab)
        EditorStateHolder.client?.textDocumentDidOpen(DidOpenTextDocumentParams(LSPWrapper.toUri(tab.filePath), tab.editorText))
    }

    companion object {
        val instance = LanguageServerAdapter()
    }
}
