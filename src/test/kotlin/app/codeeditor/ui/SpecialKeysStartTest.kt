package app.codeeditor.ui

import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import host.HostLoadedApk
import host.ProvidersTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The special-character row types the settings' special keys at the cursor, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w411dp-h891dp")
class SpecialKeysStartTest : BottomBarStart() {
    @Test
    fun theSpecialCharacterRowTypesTheSettingsKeysAtTheCursor() {
        activity = start().get()
        runBlocking { activity.settingsManager.datastore.edit { it[SettingsManager.SettingsKeys.specialChars] = "@@ =>" } }
        openFile("x = 1\ny = 2\n")
        // the basic bar's last icon opens the special-character row, which lists the settings' keys
        click(barIcon(4))
        textNode("@@")
        editor().setSelection(1, 0)
        click(textNode("=>"))
        assertEquals("x = 1\n=>y = 2\n", editor().text.toString())
    }
}
