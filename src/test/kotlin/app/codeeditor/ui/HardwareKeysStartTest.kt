package app.codeeditor.ui

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A hardware-key shortcut reaches its action through the main content's key handler, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w411dp-h891dp")
class HardwareKeysStartTest : BottomBarStart() {
    @Test
    fun ctrlNOnTheMainContentOpensANewTab() {
        activity = start().get()
        val tabs = viewModel().tabs.value.size
        // the main content's focusable box takes focus, as a hardware keyboard's keys find it
        nodes().first { SemanticsActions.RequestFocus in it.config && SemanticsActions.SetText !in it.config }
            .config[SemanticsActions.RequestFocus].action!!.invoke()
        DeviceHost.settle(5)
        val meta = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_N, 0, meta))
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_N, 0, meta))
        until("new tab (focus: ${activity.currentFocus})") { viewModel().tabs.value.size == tabs + 1 }
    }
}
