package app.chat2

import androidx.lifecycle.ViewModelProvider
import app.ktor.gpt.KtorGPT
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.data.Models.Messages.User.GPTUserTextMessage
import ixsato.MessageLabelMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class CompanionHistoryTest : CompanionTest() {
    @Test
    fun historyIsSavedAndRestoredAndTheQuotaStoredAndShown() {
        val (activity, model) = startCompanion()
        send(activity, model.tabs.last(), "hello")
        val file = model.tabs.last().file!!
        assertTrue(file.readText(), file.readText().contains("hello"))
        assertEquals(6, KtorGPT.requestsLeft.intValue)
        assertEquals(6, app.getSharedPreferences("KtorGPTSessionPrefs", 0).getInt("pref_key_requests_left", 0))
        // The drawer's PREMIUM label opens the premium status dialog with the requests left.
        Screen.click(activity, "PREMIUM")
        assertTrue(Screen.texts(activity).toString(), "Premium: PREMIUM\nCompanion requests left: 6" in Screen.texts(activity))

        ShadowDialog.getLatestDialog().dismiss()

        // A later start reads the saved chat back into a new set of tabs.
        val again = startCompanion(key = null).first
        val restored = ViewModelProvider(again)[TabViewModel::class.java]
        DeviceHost.settle()
        assertEquals(listOf("hello", "New chat"), restored.tabs.map { it.title.value })
        assertEquals(listOf("GPTUserTextMessage", "GPTMainReply"), restored.tabs.first().messages.value.map { it::class.simpleName })
        // the chat list's keys stay distinct where one text is another's with digits appended
        assertTrue(MessageLabelMapper()(1, GPTUserTextMessage("Hi1")) != MessageLabelMapper()(11, GPTUserTextMessage("Hi")))
    }
}
