package com.welrelio.lsp.langserver

import com.welrelio.lsp.langserver.base.NewJsonRpcClient
import com.welrelio.lsp.langserver.base.SomethingListener
import com.welrelio.lsp.langserver.models.InitializeParams
import com.welrelio.lsp.langserver.models.InitializeResult
import com.welrelio.lsp.langserver.models.PublishDiagnosticsParams
import editorstate.EditorStateHolder
import java.io.File
import storage.AppStorage

object LSPWrapper {
    /**
     * The file URI the language server uses for an absolute path, e.g. "file:///a/b.py".
     */
    @JvmStatic
    fun toUri(path: String): String = File(path).toURI().toString().replace("file:/", "file:///")

    /**
     * Starts the Python language server (pylsp on the app's interpreter, over stdio) for the
     * editor session, unless one runs or the runtime is not installed: initialize, initialized,
     * then the shown tab is opened.
     */
    @JvmStatic
    fun start(): LangServerClient? {
        val session = EditorStateHolder
        session.client?.let { return it }
        val paths = AppStorage.paths
        if (!paths.pythonExecutable.exists()) return null
        val process = ProcessBuilder(paths.pythonExecutable.path, "-m", "pylsp").directory(paths.homeDir)
            .apply { environment().putAll(paths.envMap) }.start()
        val client = LangServerClient(process, DiagnosticsListener)
        session.client = client
        client.initialize(InitializeParams(android.os.Process.myPid(), toUri(paths.homeDir.path), null),
            object : SomethingListener<InitializeResult>(InitializeResult::class.java) {
                override fun onSomething(something: InitializeResult?) {
                    session.serverCapabilities = something?.capabilities
                    client.initialized()
                    session.currentTab?.let { session.onTabLoaded(it) }
                }
            })
        return client
    }

    /** Diagnostics published for the shown tab go to the session and onto the editor. */
    object DiagnosticsListener : NewJsonRpcClient.Listener {
        override fun onPublishDiagnostics(params: PublishDiagnosticsParams) {
            val session = EditorStateHolder
            val tab = session.currentTab ?: return
            if (AppStorage.toDocumentUri(tab.filePath) != params.uri) return
            session.diagnosticsState.value = params.diagnostics
            session.editorState.value?.let { editor -> editor.post { editor.applyDiagnostics(params.diagnostics) } }
        }

        override fun onMethod(method: String, params: String?) = Unit
    }
}
