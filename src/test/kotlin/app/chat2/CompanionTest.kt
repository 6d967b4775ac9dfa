package app.chat2

import android.content.ClipboardManager
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatServer
import app.ktor.gpt.KtorGPT
import billing.PurchaseState
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import fi.iki.elonen.NanoHTTPD
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.GPT.GptMessagesHistory
import iiec.MainActivity
import iiec.data.Models.Messages.Bot.GPTArrayMessage
import iiec.data.Models.Messages.Bot.GPTFailureMessage
import iiec.data.Models.Messages.Bot.GPTLoadingMessage
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.User.GPTUserTextMessage
import iiec.data.Models.Messages.models.GPTMainReply
import ixsato.CloseTabLambda
import ixsato.CompanionScreenTop
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import storage.AppStorage
import ui.actions.ComposeContent

/**
 * The companion from the app's start: MainActivity is started and the drawer's companion screen
 * (CompanionScreenTop, with the activity's paywall as its premium action) is shown in it; the chat
 * server stand-in answers on this machine.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class CompanionTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = ChatServer(requestsLeft = 7)
    private val chats get() = AppStorage.paths.messagesHistoryDir

    @Before fun up() { DeviceHost.prepare(app); server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true) }
    @After fun down() = server.stop()

    private fun startCompanion(key: String? = "key", paid: Boolean = true): Pair<MainActivity, TabViewModel> {
        app.getSharedPreferences("keys_prefs", 0).edit().putString("pref_key_sign_key", key).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (paid) activity.billingManager.purchaseStateFlow.value = PurchaseState.Subscribed
        activity.addContentView(ComposeView(activity).apply {
            setContent { CompanionScreenTop({ activity.showPremiumPaywall() }, {}) }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        DeviceHost.settle()
        return activity to ViewModelProvider(activity)[TabViewModel::class.java]
    }

    private fun save(name: String, text: String, time: Long) = File(chats, name).apply {
        writeText(jacksonObjectMapper().writeValueAsString(GptMessagesHistory(listOf(GPTUserTextMessage(text))))); setLastModified(time) }

    private fun send(activity: MainActivity, tab: CompanionTab, text: String) {
        tab.input.value = text
        Screen.click(activity, "send/stop")
        for (i in 0 until 200) if (tab.pinned.value) DeviceHost.settle(1)
        DeviceHost.settle()
    }

    private fun shownText(activity: MainActivity): List<String> = textViews(activity.window.decorView)
    private fun textViews(v: android.view.View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } }.orEmpty())

    @Test
    fun chatTabsLoadOldestFirstThenOpenSwitchAndClose() {
        save("file_2.json", "newer chat", 2_000_000L)
        val older = save("file_1.json", "older chat", 1_000_000L)
        val (activity, model) = startCompanion()

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.indexOf("older chat") < texts.indexOf("newer chat") && "New chat" in texts)
        assertEquals(2, model.tabIndex.currentPage)
        Screen.click(activity, "older chat")
        assertEquals(0, model.tabIndex.currentPage)
        model.addNewTab(CoroutineScope(AndroidUiDispatcher.Main)); DeviceHost.settle()
        assertEquals(listOf(4, 3), listOf(model.tabs.size, model.tabIndex.currentPage))
        CloseTabLambda(model, 0, CoroutineScope(AndroidUiDispatcher.Main))(0); DeviceHost.settle()
        assertFalse(older.exists())
        assertEquals(listOf("newer chat", "New chat", "New chat"), model.tabs.map { it.title.value })
    }

    @Test
    fun aMessageShowsTheUserAndLoadingBubblesThenTheReplyByItsType() {
        val (activity, model) = startCompanion()
        val tab = model.tabs.last()
        val seen = CopyOnWriteArrayList<List<GPTMessage>>()
        CoroutineScope(Dispatchers.Unconfined).launch { tab.messages.collect { seen += it } }
        val asked = "fix this ```\nprint(1)\nprint(2)\n```"
        send(activity, tab, asked)
        assertTrue(seen.toString(), seen.any { it.lastOrNull() === GPTLoadingMessage })
        val reply = tab.messages.value.last().let { it as? GPTMainReply ?: error(it.displayedContent) }
        assertEquals(listOf("text", "code"), reply.data.map { it.type })
        send(activity, tab, "list a b c")
        assertEquals(listOf("a", "b", "c"), (tab.messages.value.last() as GPTArrayMessage<*>).data)
        server.requestsLeft = 0
        send(activity, tab, "once more")
        assertEquals("No requests left", (tab.messages.value.last() as GPTFailureMessage).content)

        // The chat as the companion shows it: user bubble, Markdown text, code with copy, failure bubble.
        val (again, _) = startCompanion()
        Screen.click(again, asked)
        assertTrue(Screen.texts(again).toString(), Screen.texts(again).containsAll(listOf("list a b c", "once more", "No requests left", "Copy")))
        assertTrue(shownText(again).toString(), "Your code has 2 line(s):" in shownText(again))
        Screen.tap(again, "Copy")
        assertEquals("print(1)\nprint(2)", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyIsSavedAndRestoredAndTheQuotaStored() {
        val (activity, model) = startCompanion()
        send(activity, model.tabs.last(), "hello")
        val file = model.tabs.last().file!!
        assertTrue(file.readText(), file.readText().contains("hello"))
        assertEquals(6, KtorGPT.requestsLeft.intValue)
        assertEquals(6, app.getSharedPreferences("KtorGPTSessionPrefs", 0).getInt("pref_key_requests_left", 0))

        val (again, restored) = startCompanion()
        assertEquals(listOf("hello", "New chat"), restored.tabs.map { it.title.value })
        Screen.click(again, "hello")
        assertTrue(shownText(again).toString(), shownText(again).any { "You wrote 5 characters" in it })
    }

    @Test
    fun sendingWithoutASubscriptionReachesThePaywallAndNoKeyShowsTheNotice() {
        val (activity, model) = startCompanion(key = null, paid = false)
        assertTrue(Screen.texts(activity).toString(), "No API key set" in Screen.texts(activity))
        send(activity, model.tabs.last(), "hello")
        assertTrue("navigator: ${activity.navigator?.items}", activity.navigator?.lastItem is ComposeContent)
        assertEquals(emptyList<GPTMessage>(), model.tabs.last().messages.value)
    }
}
