package editor

import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * MainActivity's start screen draws the project's own editor screen: the main screen with its
 * first (new) tab, the top bar, and the drawer's project tree actions.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class EditorScreenTest {
    @Test
    fun startScreenShowsTheMainScreenWithANewTabAndTheProjectDrawer() {
        DeviceHost.prepare(ApplicationProvider.getApplicationContext<App>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle()

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "new" in texts)
        assertTrue(texts.toString(), "Open Folder" in texts && "Save as" in texts)
    }
}
