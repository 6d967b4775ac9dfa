/*
 * Shows each settings dialog on its own in a Compose test rule, inside the LocalEditorSettings
 * provider. Each test clicks an option and checks the value the dialog hands to its callback. The
 * last test calls a setter directly and reads the change it sends on the settings' specialCharsSet
 * flow.
 */
package app.ui.settings

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.editor.settings.EditorFont
import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData
import editor.theme.ColorScheme
import editor.theme.ThemeMode
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import locals.LocalEditorSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class SettingsDialogsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each test gets a new EditorSettingsData, because JUnit builds a fresh instance of the class
     * for every test method.
     */
    private val settings = EditorSettingsData()

    @Test
    fun specialKeysDialogRefusesEmptyInputAndSavesTheKeys() {
        var saved: List<String>? = null
        var dismissed = false
        compose.setContent {
            CompositionLocalProvider(LocalEditorSettings provides settings) {
                // The first lambda records the dismissal and the second records the saved keys.
                SpecialCharsDialog({ dismissed = true }, { saved = it }, true)
            }
        }
        compose.onNodeWithText("Special keys").assertExists()
        // Clears the single text field, so Confirm sees empty input.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNodeWithText("Confirm").performClick()
        // Empty input only shows this toast. The save callback is not called, and the dialog stays
        // up for the next try.
        assertEquals("Special Characters Cannot be Empty", ShadowToast.getTextOfLatestToast())
        assertNull(saved)

        compose.onNode(hasSetTextAction()).performTextInput("( ) if")
        compose.onNodeWithText("Confirm").performClick()
        // The text is split at spaces, so "( ) if" gives three keys, and saving also dismisses the
        // dialog.
        assertEquals(listOf("(", ")", "if"), saved)
        assertTrue(dismissed)
    }

    @Test
    fun themeDialogReportsThePickedMode() {
        var picked: ThemeMode? = null
        compose.setContent {
            CompositionLocalProvider(LocalEditorSettings provides settings) {
                ThemeDialog({}, { picked = it }, true)
            }
        }
        compose.onNodeWithText("Dark").performClick()
        assertEquals(ThemeMode.Dark, picked)
    }

    @Test
    fun fontSizeDialogReportsThePickedSize() {
        var size: Int? = null
        compose.setContent {
            CompositionLocalProvider(LocalEditorSettings provides settings) {
                FontDialog({}, { size = it }, true)
            }
        }
        compose.onNodeWithText("Choose Font Size").assertExists()
        compose.onNodeWithText("16").performClick()
        assertEquals(16, size)
    }

    @Test
    fun editorColorSchemeDialogReportsThePaletteRank() {
        var rank: Int? = null
        compose.setContent {
            CompositionLocalProvider(LocalEditorSettings provides settings) {
                ColorSchemeDialog({}, { rank = it }, true)
            }
        }
        compose.onNodeWithText("Frost").performClick()
        // "Frost" is reported as its rank in the palette list, 1, and not as a scheme object.
        assertEquals(1, rank)
    }

    @Test
    fun codeColorSchemeDialogReportsThePickedScheme() {
        var picked: ColorScheme? = null
        compose.setContent {
            CompositionLocalProvider(LocalEditorSettings provides settings) {
                CodeColorsDialog({}, { picked = it }, true)
            }
        }
        compose.onNodeWithText("Choose Code Color Scheme").assertExists()
        compose.onNodeWithText("Classic").performClick()
        assertEquals(ColorScheme.Classic, picked)
    }

    @Test
    fun fontFamilyDialogReportsThePickedFont() {
        var picked: EditorFont? = null
        compose.setContent {
            CompositionLocalProvider(LocalEditorSettings provides settings) {
                // Only the fonts passed in are offered, and the pick comes back as the EditorFont
                // itself.
                FontFamilyDialog(listOf(EditorFont.JetBrainsMono, EditorFont.FiraCode), {}, { picked = it }, true)
            }
        }
        compose.onNodeWithText("Fira Code").performClick()
        assertEquals(EditorFont.FiraCode, picked)
    }

    @Test
    fun autoSaveSwitchSendsItsChange() = runBlocking {
        // UNDISPATCHED runs the collector at once until it suspends in first(). It is therefore
        // already waiting on specialCharsSet when the setter below runs, and it takes the change
        // that the setter sends.
        val change = async(start = CoroutineStart.UNDISPATCHED) { settings.specialCharsSet.first() }
        BooleanViewModelSetterT(settings).invoke(false)
        val sent = change.await()
        // The switch must send a BooleanChange carrying false.
        assertTrue(sent is EditorSettingChange.BooleanChange && !sent.value)
    }
}
