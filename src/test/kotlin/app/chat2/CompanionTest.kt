/*
 * Supports the companion tests, which run against a local ChatServer: up points the KtorGPT
 * session prefs' chat URL at the server's port before any activity starts. startCompanion then
 * builds MainActivity and can mark it subscribed. It can also enter an API key through Settings,
 * then opens Assistant and returns the TabViewModel held by the first Voyager screen's store. save
 * writes a chat history file for the companion to load, and send puts text into a tab and presses
 * send/stop, waiting while the tab is pinned. CompanionGateTest checks that a send without a
 * subscription or key lands on a ComposeContent screen and adds no messages.
 */
package app.chat2

import android.content.ClipboardManager
import android.view.ViewGroup.LayoutParams
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cafe.adriel.voyager.androidx.AndroidScreenLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatServer
import app.settings.SettingsStart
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
 * The companion from the app's start: MainActivity is started and its drawer's Assistant tab shows
 * the companion screen (CompanionScreenTop); the chat server stand-in answers on this machine.
 */
abstract class CompanionTest {
    protected val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The history test expects 6 requests left after one send, so each send there costs one of
     * these 7.
     */
    protected val server = ChatServer(0, requestsLeft = 7)
    /**
     * A getter, so each use reads the directory AppStorage holds at that moment rather than when
     * the test object was built.
     */
    protected val chats get() = AppStorage.paths.messagesHistoryDir

    @Before fun up() { DeviceHost.prepare(app); server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
        // commit writes synchronously, so the chat URL with the server's bound port is stored
        // before any activity reads it.
        app.getSharedPreferences("KtorGPTSessionPrefs", 0).edit()
            .putString("pref_key_chat_url", "http://127.0.0.1:${server.listeningPort}/v1/chat/completions").commit() }
    @After fun down() = server.stop()

    /** Starts the app and opens the drawer's Assistant tab, after setting [key] as a user does: the Settings tab's API Key entry. */
    protected fun startCompanion(key: String? = "key", paid: Boolean = true): Pair<MainActivity, TabViewModel> {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (paid) activity.billingManager.purchaseStateFlow.value = PurchaseState.Subscribed
        Screen.settle(activity); Screen.openDrawer(activity)
        // key = null skips Settings: the gate test needs the no-key notice, and the history test
        // needs a second start.
        if (key != null) { Screen.click(activity, "Settings"); Screen.click(activity, "API Key"); SettingsStart.type(activity, key); Screen.click(activity, "Confirm") }
        Screen.click(activity, "Assistant"); Screen.settle(activity)
        // The drawer's companion takes its view model from the editor screen's store (Voyager), not the activity's.
        val screen = AndroidScreenLifecycleOwner.get(activity.navigator!!.items.first()) as ViewModelStoreOwner
        return activity to ViewModelProvider(screen)[TabViewModel::class.java]
    }

    /**
     * Writes a one-message history as JSON and sets the file's modification time; the returned
     * File lets a test check whether closing a tab deleted it.
     */
    protected fun save(name: String, text: String, time: Long) = File(chats, name).apply {
        writeText(jacksonObjectMapper().writeValueAsString(GptMessagesHistory(listOf(GPTUserTextMessage(text))))); setLastModified(time) }

    protected fun send(activity: MainActivity, tab: CompanionTab, text: String) {
        tab.input.value = text
        Screen.click(activity, "send/stop")
        // Settles one step per round while the tab stays pinned, for at most 200 rounds; once it
        // is unpinned, the remaining rounds do nothing.
        for (i in 0 until 200) if (tab.pinned.value) DeviceHost.settle(1)
        Screen.settle(activity)
    }
}

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class CompanionGateTest : CompanionTest() {
    @Test
    fun sendingWithoutASubscriptionReachesThePaywallAndNoKeyShowsTheNotice() {
        val (activity, model) = startCompanion(key = null, paid = false)
        assertTrue(Screen.texts(activity).toString(), "No API key set" in Screen.texts(activity))
        send(activity, model.tabs.last(), "hello")
        // The paywall is expected as a ComposeContent pushed on top of the navigator, and no
        // message, not even the user's, reaches the tab.
        assertTrue("navigator: ${activity.navigator?.items}", activity.navigator?.lastItem is ComposeContent)
        assertEquals(emptyList<GPTMessage>(), model.tabs.last().messages.value)
    }
}
