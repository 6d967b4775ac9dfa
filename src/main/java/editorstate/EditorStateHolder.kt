package editorstate

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.editor2.AppCodeEditor
import com.welrelio.lsp.langserver.LangServerClient
import com.welrelio.lsp.langserver.models.Diagnostic
import com.welrelio.lsp.langserver.models.DidCloseTextDocumentParams
import com.welrelio.lsp.langserver.models.DidOpenTextDocumentParams
import storage.AppStorage
import com.welrelio.lsp.langserver.models.ServerCapabilities
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide editor state: the attached activity, the editor view, the tab loaded into it and
 * the diagnostics published for that tab; the language-server session (editor.EditorStateHolder
 * and lsp.EditorStateHolder name this same object).
 */
object EditorStateHolder {
    private var activity: WeakReference<Activity>? = null
    val editorState = mutableStateOf<AppCodeEditor?>(null)
    val activeTabState = mutableStateOf<EditorTabState?>(null)
    val diagnosticsState = mutableStateOf<Array<Diagnostic>?>(null)

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
        com.welrelio.lsp.langserver.LSPWrapper.start()
    }

    fun diagnostics(): Array<Diagnostic>? = diagnosticsState.value

    private val openedUris = HashSet<String>()

    /** The tab shown in the editor; the language server is told of it once (didOpen). */
    fun onTabLoaded(tab: EditorTabState) {
        activeTabState.value = tab
        val uri = AppStorage.toDocumentUri(tab.filePath)
        client?.takeIf { openedUris.add(uri) }?.textDocumentDidOpen(DidOpenTextDocumentParams(uri, tab.editorText))
    }

    /** A closed tab's document is closed on the language server (didClose). */
    fun onTabClosed(tab: EditorTabState) {
        val uri = AppStorage.toDocumentUri(tab.filePath)
        if (openedUris.remove(uri)) client?.textDocumentDidClose(DidCloseTextDocumentParams(uri))
    }

    val lastSavedTab = MutableStateFlow<EditorTabState?>(null)

    suspend fun onTabSaved(tab: EditorTabState) {
        lastSavedTab.emit(tab)
    }

    val current get() = this
    val currentTab: EditorTabState? get() = activeTabState.value
    var client: LangServerClient? = null
    val langServer get() = client
    var serverCapabilities: ServerCapabilities? = null
    var eventDispatcher: Any? = null

    val instance get() = this
    /** True once the Python runtime install has run (the language server needs it). */
    val runtimeInstalled = MutableStateFlow(false)

    fun onInstalled(context: Context) {
        runtimeInstalled.value = true
        com.welrelio.lsp.langserver.LSPWrapper.start()
    }
}
