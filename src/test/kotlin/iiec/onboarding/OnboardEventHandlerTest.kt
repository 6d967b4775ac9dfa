package iiec.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsManager.SettingsKeys
import app.ui2.OnNextClickAction
import editor.theme.ColorScheme
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import iiec.OnBoardingActivity
import iiec.OnboardEventHandler
import iiec.core.Ui.OnBoarding.Model.OnboardEvents
import iiec.core.Ui.OnBoarding.Model.SettingThemeScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The first run's onboarding, started by MainActivity: its event handler walks the default config's
 * screens in order, back steps one screen, each Continue logs its event, and the theme picked applies
 * to the editor's settings and is saved. The handler and the Continue action run on the started
 * activity with an index of the test's, so the screens past the first are not drawn: under
 * Robolectric they draw too slowly to walk.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class OnboardEventHandlerTest {
    @Test
    fun theDefaultScreensInOrderWithBackNextAndThePickedTheme() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val screens = onboarding.getConfig()!!.screens
        assertEquals(listOf("welcome", "quiz", "complete", "ai", "setting_theme", "quiz_multiple", "loading", "pre_paywall", "paywall"), screens.map { it.type })
        val index = mutableStateOf(0)
        val handler = OnboardEventHandler(onboarding, index)

        handler.handle(OnboardEvents.OnPrevClick())
        assertEquals(0, index.value)
        for (i in 0..5) {
            if (screens[i] is SettingThemeScreen) handler.handle(OnboardEvents.OnThemeSelected(ColorScheme.Classic))
            OnNextClickAction(HashSet(), onboarding, mutableStateOf(screens[i]))()
            handler.handle(OnboardEvents.OnNextClick(screens[i]))
            assertEquals(i + 1, index.value)
        }
        handler.handle(OnboardEvents.OnPrevClick())
        assertEquals(5, index.value)
        handler.handle(OnboardEvents.OnNextClick(screens[5]))
        handler.handle(OnboardEvents.OnLoadingDone("loading"))
        assertEquals("prepaywall", screens[index.value].id)
        handler.handle(OnboardEvents.OnPrePaywallDone("prepaywall"))
        assertEquals("paywall", screens[index.value].id)

        val logged = ShadowLog.getLogsForTag("Logger").map { it.msg.substringBefore(" ") }.filter { it.startsWith("onboarding_") }
        assertEquals(screens.take(6).map { "onboarding_${it.id}_next" }, logged)
        val saved: Preferences = onboarding.settingsManager.datastore.data.first()
        assertEquals(ColorScheme.Classic.id, saved[SettingsKeys.codeColorScheme])
        // the editor's live settings (what it draws with) take the scheme at once
        repeat(50) { if (onboarding.settingsManager.settings?.fontFamily?.value != ColorScheme.Classic) Thread.sleep(100) }
        assertEquals(ColorScheme.Classic, onboarding.settingsManager.settings!!.fontFamily.value)
    }
}
