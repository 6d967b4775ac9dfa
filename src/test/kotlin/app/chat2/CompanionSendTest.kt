package app.chat2

import android.content.ClipboardManager
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import io.github.rosemoe.sora.widget.CodeEditor
import iiec.data.Models.Messages.Bot.GPTArrayMessage
import iiec.data.Models.Messages.Bot.GPTFailureMessage
import iiec.data.Models.Messages.Bot.GPTLoadingMessage
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.models.GPTMainReply
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "h800dp") // a phone tall enough to show the reply with its copy row
class CompanionSendTest : CompanionTest() {
    @Test
    fun aMessageShowsTheUserAndLoadingBubblesThenTheReplyByItsType() {
        val (activity, model) = startCompanion()
        val tab = model.tabs.last()
        // The key was saved through Settings after the drawer composed its tabs: the notice follows it.
        assertFalse(Screen.texts(activity).toString(), "No API key set" in Screen.texts(activity))
        val seen = CopyOnWriteArrayList<List<GPTMessage>>()
        CoroutineScope(Dispatchers.Unconfined).launch { tab.messages.collect { seen += it } }
        val asked = "fix this ```\nprint(1)\nprint(2)\n```"
        Screen.click(activity, "Ask the companion") // focusing the field gives the chat the drawer's height
        send(activity, tab, asked)
        assertTrue(seen.toString(), seen.any { it.lastOrNull() === GPTLoadingMessage })
        val reply = tab.messages.value.last().let { it as? GPTMainReply ?: error(it.displayedContent) }
        assertEquals(listOf("text", "code"), reply.data.map { it.type })
        // The chat as the companion shows it: user bubble, Markdown text, code with copy.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf(asked, "Copy")))
        assertTrue(Screen.shownText(activity).toString(), "Your code has 2 line(s):" in Screen.shownText(activity))
        // The code part's editor shows each line of it.
        val code = Screen.views(activity.window.decorView).filterIsInstance<CodeEditor>().single { it.text.toString() == "print(1)\nprint(2)" }
        assertEquals(2 * code.rowHeight, code.height)
        Screen.tap(activity, "Copy")
        assertEquals("print(1)\nprint(2)", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast())
        send(activity, tab, "list a b c")
        assertEquals(listOf("a", "b", "c"), (tab.messages.value.last() as GPTArrayMessage<*>).data)
        server.requestsLeft = 0
        send(activity, tab, "once more")
        assertEquals("No requests left", (tab.messages.value.last() as GPTFailureMessage).content)
        assertTrue(Screen.texts(activity).toString(), "once more" in Screen.texts(activity))
    }
}
