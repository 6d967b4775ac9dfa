/*
 * Checks that a theme written through SettingsManager comes back through its settings flow, using
 * a real preferences DataStore file in the Robolectric app's storage.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import editor.theme.ColorScheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsManagerTest {
    @Test
    fun themeIsStoredAndReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
        val manager = SettingsManager(store, context)
        // A fresh store reads back ColorScheme.Default, and the theme is read through the
        // fontFamily field of the first emitted settings value.
        assertEquals(ColorScheme.Default, manager.settingsFlow.first().fontFamily.value)
        manager.setTheme(ColorScheme.Classic.mode) // the onboarding theme picker's choice
        // A new first() after setTheme collects the flow again, so this shows that the write is
        // visible to later readers.
        assertEquals(ColorScheme.Classic, manager.settingsFlow.first().fontFamily.value)
    }
}
