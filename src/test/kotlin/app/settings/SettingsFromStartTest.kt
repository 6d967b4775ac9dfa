/*
 * Provides SettingsTab, a Voyager screen that shows the settings UI with the paywall as its
 * premium action. It also provides SettingsStart, which launches MainActivity, pushes that screen
 * and works it through semantics: clicks, switch toggles, text entry, and a one-time read of the
 * stored settings. Three test classes call start() themselves. The first sets dialogs and
 * switches, restarts the activity, and checks the stored values and the editor state. The second
 * checks that the premium-locked row opens the paywall until a purchase state is set. The third
 * taps Version seven times and opens the licences list.
 */
package app.settings

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.editor.settings.EditorFont
import app.ui2.ComposeLambda
import billing.PurchaseState
import cafe.adriel.voyager.core.screen.Screen as VoyagerScreen
import editor.theme.ColorScheme
import editor.theme.ThemeMode
import editorstate.EditorStateHolder
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.actions.ComposeContent
import app.settings.SettingsStart.readBack
import app.settings.SettingsStart.start
import app.settings.SettingsStart.toggle
import app.settings.SettingsStart.type

/** The drawer's Settings tab: the settings screen through ComposeLambda, its premium action the paywall. */
class SettingsTab : VoyagerScreen {
    @Composable
    override fun Content() {
        // The cast holds only when the screen is composed inside MainActivity; elsewhere it
        // throws.
        val activity = LocalContext.current as MainActivity
        // The paywall is shown only when the settings UI calls this lambda.
        ComposeLambda({ activity.showPremiumPaywall() }, 1).invoke()
    }
}

/** The started app with the settings screen shown, as the tests reach it. */
object SettingsStart {
    fun start(): MainActivity {
        DeviceHost.prepare(ApplicationProvider.getApplicationContext<App>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Settles up to ten times while navigator is still null; the push below fails through !!
        // if it never appears.
        repeat(10) { if (activity.navigator == null) DeviceHost.settle() }
        activity.navigator!!.push(SettingsTab())
        DeviceHost.settle(10)
        return activity
    }

    /**
     * Blocks for the datastore's current value and wraps it in SettingsFlow.
     */
    fun readBack(activity: MainActivity) = runBlocking { SettingsFlow(activity.settingsManager.datastore.data).first() }

    /** Taps the switch on the row that shows [label]: the first switch composed after it. */
    fun toggle(activity: MainActivity, label: String) {
        val nodes = Screen.nodes(activity)
        // Index of the first node showing label; -1 when there is none, and drop then throws for
        // the negative count.
        val row = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // From that index on, the first node with a toggle state is taken as the row's switch,
        // which relies on the switch coming after its label in semantics order.
        nodes.drop(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        DeviceHost.settle(10)
    }

    fun type(activity: MainActivity, text: String) {
        // Takes the first node that accepts text, so it suits a dialog that shows one field.
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        DeviceHost.settle(5)
    }
}

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class SettingsFromStartTest {
    @Test
    fun dialogsAndSwitchesAreStoredReadBackAfterARestartAndReachTheEditor() {
        val activity = start()
        // Each pair opens a dialog and picks one of its options.
        Screen.click(activity, "Theme"); Screen.click(activity, "Dark")
        Screen.click(activity, "Font"); Screen.click(activity, "Fira Code")
        Screen.click(activity, "Font Size"); Screen.click(activity, "16")
        Screen.click(activity, "Code Color Scheme"); Screen.click(activity, "Classic")
        Screen.click(activity, "Editor Color Scheme"); Screen.click(activity, "Frost")
        toggle(activity, "Auto Save"); toggle(activity, "GUI Console Popup")
        Screen.click(activity, "Editor")
        toggle(activity, "Word Wrap"); toggle(activity, "Tab Inserts Spaces"); toggle(activity, "Volume code navigation")
        // An empty entry is refused with the toast checked next, and the dialog stays open for the
        // valid text.
        Screen.click(activity, "Special Keys"); type(activity, ""); Screen.click(activity, "Confirm")
        assertEquals("Special Characters Cannot be Empty", ShadowToast.getTextOfLatestToast())
        // The space-separated text is expected back as three entries after the restart.
        type(activity, "( ) if"); Screen.click(activity, "Confirm")
        activity.finish()
        DeviceHost.settle(5)

        // A new activity over the same app, so the values can only come from what was stored
        // before finish.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle()
        val stored = readBack(again)
        assertEquals(ThemeMode.Dark, stored.themeMode.value)
        assertEquals(EditorFont.FiraCode, stored.font.value)
        assertEquals(16, stored.fontSize.value)
        assertEquals(ColorScheme.Classic, stored.fontFamily.value)
        assertEquals(editor.theme.ThemePalette.Frost, stored.colorTheme.value)
        val switches = listOf(stored.lineNumbers, stored.autoIndent, stored.highlightLine, stored.showWhitespace, stored.autoClose)
        assertEquals(List(5) { false }, switches.map { it.value })
        assertEquals(listOf("(", ")", "if"), stored.specialChars.toList())
        val editor = EditorStateHolder.editorState.value!!
        assertFalse(editor.isWordwrap)
        // Size 16 is stored in sp; the editor's pixel size must match 16 sp converted with this
        // activity's display metrics, within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, again.resources.displayMetrics), editor.textSizePx, 0.01f)
    }
}

/** Every class starts the app once in its own process; these start it for the premium row and About. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class SettingsPremiumFromStartTest {
    @Test
    fun signatureHelpIsLockedToThePaywallUntilPaid() {
        val activity = start()
        Screen.click(activity, "Editor")
        // While unpaid, the locked row opens the paywall as a ComposeContent on top of the stack.
        Screen.click(activity, "premium locked")
        assertTrue(activity.navigator!!.lastItem is ComposeContent)
        assertTrue(Screen.texts(activity).containsAll(listOf("Monthly", "Yearly", "Lifetime")))
        // Close pops back to SettingsTab.
        Screen.click(activity, "Close")
        assertTrue(activity.navigator!!.lastItem is SettingsTab)

        // Setting the purchase state flow to Subscribed unlocks the row without going through a
        // purchase.
        activity.billingManager.purchaseStateFlow.value = PurchaseState.Subscribed
        Screen.click(activity, "Editor")
        assertFalse("premium locked" in Screen.texts(activity))
        toggle(activity, "Signature Help")
        assertFalse(readBack(activity).wordWrap.value)
    }

}

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class SettingsAboutFromStartTest {
    @Test
    fun sevenVersionTapsTurnOnEarlyAccessAndTheLicencesAreListed() {
        val activity = start()
        Screen.click(activity, "About")
        // Seven taps on Version; the latest toast must then announce early access.
        repeat(7) { Screen.click(activity, "Version") }
        assertEquals("Early access enabled!", ShadowToast.getTextOfLatestToast())
        assertTrue(readBack(activity).isWordWrap.value)
        Screen.click(activity, "Open Source Licenses")
        DeviceHost.settle()
        // The licence list is expected to show an entry named Activity; all texts are the failure
        // message.
        assertTrue(Screen.texts(activity).toString(), "Activity" in Screen.texts(activity))
    }
}
