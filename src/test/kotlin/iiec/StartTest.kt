package iiec

import androidx.test.core.app.ApplicationProvider
import editor.EditorScreen
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start as the host runs it: the manifest's App (with its component graph) and then
 * MainActivity, which shows the editor screen and, on a first run, starts the onboarding.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class StartTest {
    @Test
    fun mainActivityShowsTheEditorAndStartsOnboardingOnFirstRun() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        assertNotNull(app.config)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle()

        assertTrue("navigator: ${activity.navigator?.items}", activity.navigator?.lastItem is EditorScreen)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
