/*
 * Drives the full SettingsScreen under a Compose test rule, with the editor settings and a
 * BillingManager provided as composition locals. Each test moves through the screen by clicking
 * visible texts. It then uses sentBy to capture the first change emitted on specialCharsSet while
 * one UI action runs, and checks that change's type and value.
 */
package app.ui.settings

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData
import app.measurement.CompositionLocals
import billing.BillingManager
import editor.theme.ThemeMode
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locals.LocalEditorSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class SettingsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = EditorSettingsData()

    private fun show() = compose.setContent {
        CompositionLocalProvider(
            LocalEditorSettings provides settings,
            CompositionLocals.LocalPurchaseManager provides BillingManager(context),
        ) { SettingsScreen {} }
    }

    /**
     * Subscribes before the action runs (UNDISPATCHED), so the change the action causes is caught,
     * then waits at most 5 s for it.
     */
    private fun <T> sentBy(action: () -> Unit): EditorSettingChange = runBlocking {
        val change = async(start = CoroutineStart.UNDISPATCHED) { settings.specialCharsSet.first() }
        action()
        withTimeout(5_000) { change.await() }
    }

    @Test
    fun appearanceThemeDialogSendsTheDarkMode() {
        show()
        compose.onNodeWithText("Theme").performClick()
        val sent = sentBy<Unit> { compose.onNodeWithText("Dark").performClick() }
        // The theme dialog sends the picked mode as an IntChangeAlt holding ThemeMode.Dark.index.
        assertTrue(sent is EditorSettingChange.IntChangeAlt && sent.value == ThemeMode.Dark.index)
    }

    @Test
    fun editorTabWordWrapSwitchSendsItsChange() {
        show()
        compose.onNodeWithText("Editor").performClick()
        compose.onNodeWithText("Word Wrap").assertExists()
        // The first toggleable node on the Editor tab is taken as the Word Wrap switch, and
        // tapping it must send a FlagChange.
        val sent = sentBy<Unit> { compose.onAllNodes(isToggleable()).onFirst().performClick() }
        assertTrue(sent is EditorSettingChange.FlagChange)
    }

    @Test
    fun aboutVersionSevenTapsTurnOnEarlyAccessAndLicensesListTheLibraries() {
        show()
        compose.onNodeWithText("About").performClick()
        compose.onNodeWithText("1.0").assertExists()
        // Nothing waits for changes during these six taps. The seventh tap, inside sentBy, must
        // send EnabledChange(true) and show the toast.
        repeat(6) { compose.onNodeWithText("Version").performClick() }
        val sent = sentBy<Unit> { compose.onNodeWithText("Version").performClick() }
        assertTrue(sent is EditorSettingChange.EnabledChange && sent.value)
        assertEquals("Early access enabled!", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("Open Source Licenses").performClick()
        // The licenses screen counts as ready once a second node reads "Open Source Licenses" and
        // an "Activity" entry is listed, within 5 s.
        compose.waitUntil(5_000) {
            compose.onAllNodes(androidx.compose.ui.test.hasText("Open Source Licenses")).fetchSemanticsNodes().size == 2 &&
                compose.onAllNodes(androidx.compose.ui.test.hasText("Activity")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
