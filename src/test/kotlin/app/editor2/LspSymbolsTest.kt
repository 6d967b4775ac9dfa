/*
 * Types a small Python function, then queries the shared language client in EditorStateHolder for
 * document symbols and for code actions. Each answer comes through a listener that stores the list
 * and releases a CountDownLatch, which the test thread waits on for up to 20 seconds, so a silent
 * server fails the test rather than hanging it. The test then closes the file's tab and searches
 * the JSON-RPC client's log for messages it wrote. It checks that the open, change and close
 * notifications each carried this document's URI.
 */
package app.editor2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import app.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import billing.PurchaseState
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.welrelio.lsp.langserver.base.SomethingArrayListener
import com.welrelio.lsp.langserver.models.CodeActionParams
import com.welrelio.lsp.langserver.models.DocumentSymbolParams
import com.welrelio.lsp.langserver.models.EclipseCodeAction
import com.welrelio.lsp.langserver.models.Position
import com.welrelio.lsp.langserver.models.Range
import com.welrelio.lsp.langserver.models.SymbolInformation
import com.welrelio.lsp.langserver.models.TextDocumentIdentifier
import editorstate.EditorStateHolder
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.PythonHost
import iiec.App
import iiec.MainActivity
import io.github.rosemoe.sora.lang.completion.CompletionPublisher
import io.github.rosemoe.sora.text.ContentReference
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import storage.AppStorage

/** Symbols, code actions and document sync on the started app's language server (see LspStart). */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class LspSymbolsTest : LspStart() {
    @Test
    fun documentSymbolsCodeActionsAndDocumentSyncFollowTheTab() {
        type("def greet():\n    return 1\n")
        // Lets pending work run so the typed function can reach the server before it is queried.
        DeviceHost.settle(5)
        // document symbols and code actions answer for the open document
        val uri = AppStorage.toDocumentUri(file.path)
        val symbols = CountDownLatch(1)
        // Set on the listener's thread and read after await; the latch's countDown and await make
        // that write visible to the test thread.
        var found: List<SymbolInformation>? = null
        EditorStateHolder.client!!.documentSymbol(DocumentSymbolParams(TextDocumentIdentifier(uri)),
            object : SomethingArrayListener<SymbolInformation>(SymbolInformation::class.java) {
                override fun onSomething(something: List<SymbolInformation>?) { found = something; symbols.countDown() }
            })
        assertTrue(symbols.await(20, TimeUnit.SECONDS))
        // The def greet() line should give at least one symbol; the list's text is the failure
        // message.
        assertTrue(found.toString(), found!!.isNotEmpty())
        val actions = CountDownLatch(1)
        var answered: List<EclipseCodeAction>? = null
        val range = Range().apply { start = Position(0, 0); end = Position(0, 0) }
        EditorStateHolder.client!!.codeAction(CodeActionParams(TextDocumentIdentifier(uri), range, emptyArray()),
            object : SomethingArrayListener<EclipseCodeAction>(EclipseCodeAction::class.java) {
                override fun onSomething(something: List<EclipseCodeAction>?) { answered = something; actions.countDown() }
            })
        assertTrue(actions.await(20, TimeUnit.SECONDS))
        // Any answer passes, even an empty list; only a missing answer, null, fails.
        assertNotNull(answered)

        // didOpen, didChange and didClose follow the tab
        val vm = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().last()
        // The tab opened for file; first throws if no tab has that path.
        val tab = vm.tabs.value.first { it.filePath == file.path }
        tab.changed = false
        vm.closeTab(tab)
        DeviceHost.settle(5)
        val sent = ShadowLog.getLogsForTag("MyJsonRpcClient").map { it.msg }.filter { it.startsWith("Written value") && uri.replace("/", "\\/") in it }
        // Each method is looked for under its escaped name, textDocument\/method; the name of the
        // missing method is the assertion message.
        for (method in listOf("didOpen", "didChange", "didClose")) assertTrue(method, sent.any { "textDocument\\/$method" in it })
    }
}
