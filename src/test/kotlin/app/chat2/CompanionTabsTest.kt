/*
 * Checks, from the app's start, that saved chats load as tabs with the older chat first and a
 * fresh chat after them, and that clicking a title and the tab row's add and close handlers
 * switch, add and remove tabs, a close also deleting that chat's file.
 */
package app.chat2

import androidx.compose.ui.platform.AndroidUiDispatcher
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import ixsato.ClickHandler
import ixsato.CloseTabLambda
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class CompanionTabsTest : CompanionTest() {
    @Test
    fun chatTabsLoadOldestFirstThenOpenSwitchAndClose() {
        // Saved first but given the later modification time, so it must still come after the older
        // chat.
        save("file_2.json", "newer chat", 2_000_000L)
        val older = save("file_1.json", "older chat", 1_000_000L)
        val (activity, model) = startCompanion()

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.indexOf("older chat") < texts.indexOf("newer chat") && "New chat" in texts)
        // Two loaded chats plus the fresh one make three pages, and the fresh one, index 2, starts
        // selected.
        assertEquals(2, model.tabIndex.currentPage)
        Screen.click(activity, "older chat")
        assertEquals(0, model.tabIndex.currentPage)
        // The tab row's add and close buttons (icons without text) run these handlers.
        val scope = CoroutineScope(AndroidUiDispatcher.Main)
        ClickHandler(model, scope)(); DeviceHost.settle()
        // Adding gives 4 tabs and selects the added one, the last at index 3.
        assertEquals(listOf(4, 3), listOf(model.tabs.size, model.tabIndex.currentPage))
        CloseTabLambda(model, 0, scope)(0); DeviceHost.settle()
        assertFalse(older.exists())
        assertEquals(listOf("newer chat", "New chat", "New chat"), model.tabs.map { it.title.value })
    }
}
