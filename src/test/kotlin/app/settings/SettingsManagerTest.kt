package app.settings

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import editor.theme.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class SettingsManagerTest {
    @Test
    fun themeIsStoredAndReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
        val manager = SettingsManager(store, context)
        assertEquals(ThemeMode.System, manager.settingsFlow.first().themeMode.value)
        manager.setTheme(2)
        assertEquals(ThemeMode.Dark, manager.settingsFlow.first().themeMode.value)
    }
}
