package app.editor2

import android.view.View
import android.widget.ListView
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import io.github.rosemoe.sora.lang.completion.CompletionItem
import io.github.rosemoe.sora.widget.component.EditorAutoCompletion
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Completion while typing, in sora's completion window, from the started app's language server (see LspStart). */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class LspCompletionTest : LspStart() {
    private fun list(view: View): ListView? = Screen.views(view).filterIsInstance<ListView>().firstOrNull()

    @Test
    fun typingShowsTheServersCompletionsAndANewerRequestCancelsTheOlder() {
        paid()
        val window = editor().getComponent(EditorAutoCompletion::class.java)
        type("os.p")
        Thread.sleep(150) // a user's next key (sora drops requests closer than 70 ms)
        type("a")
        fun labels() = list(window.popup.contentView)?.adapter?.let { a -> (0 until a.count).map { (a.getItem(it) as CompletionItem).label.toString() } } ?: emptyList()
        // (a cold server may answer later than the two seconds a request waits: then the window asks again, as a next key would)
        var rounds = 0
        until("completion window") {
            if (!window.isShowing && ++rounds % 20 == 0) window.requireCompletion()
            window.isShowing && "path" in labels()
        }

        val sent = ShadowLog.getLogsForTag("MyJsonRpcClient").map { it.msg }.filter { it.startsWith("Written value") }
        val first = Regex("\"id\":\"(\\d+)\"").find(sent.first { "textDocument\\/completion" in it })!!.groupValues[1]
        assertTrue(sent.any { "cancelRequest" in it && "\"id\":\"$first\"" in it })
    }
}
