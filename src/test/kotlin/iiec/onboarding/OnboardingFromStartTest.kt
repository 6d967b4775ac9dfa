package iiec.onboarding

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsManager.SettingsKeys
import editor.theme.ColorScheme
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import iiec.OnBoardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The first run: MainActivity starts the onboarding, walked as a user taps it: Continue through each
 * drawn screen (each logs its analytics event), back one screen, a goal, a theme (applied to the
 * editor's settings and saved) and a library picked, the loading and pre-paywall screens running out,
 * the paywall closed; the onboarding then ends, the flag is stored and the next start goes straight
 * to the editor. From the features screen on, the editor preview's open menu is a popup that polls
 * every frame, so the looper never idles: the walk settles by bounded looper tasks.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w400dp-h900dp") // a phone tall enough for the theme list below its preview
class OnboardingFromStartTest {
    @Test
    fun firstRunWalksEveryScreenToThePaywallAndTheNextStartSkipsIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceHost.settle()
        main.pause().stop() // covered by the onboarding, as on a device
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var onboarding = controller.get()
        DeviceHost.settle()
        fun tap(text: String) = Screen.click(onboarding, text) { Screen.settleTasks(onboarding) }
        fun shows(text: String) = Screen.texts(onboarding).any { text in it }
        fun next(title: String) {
            tap("Continue")
            assertTrue(Screen.texts(onboarding).toString(), shows(title))
        }

        assertTrue(shows("Your full-featured IDE, right in your pocket."))
        next("What's your main goal?")
        // turning the device makes the activity anew, on the same screen
        onboarding = controller.recreate().get()
        DeviceHost.settle()
        assertTrue(Screen.texts(onboarding).toString(), shows("What's your main goal?"))
        tap("Learning & Courses")
        next("Write Better Code, Instantly")
        next("Pair Programmer")
        next("Choose Your Vibe")
        // The back arrow (no label, top left) steps back one screen.
        Screen.nodes(onboarding).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .minBy { it.boundsInRoot.top + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settleTasks(onboarding)
        assertTrue(Screen.texts(onboarding).toString(), shows("Pair Programmer") && !shows("Choose Your Vibe"))
        next("Choose Your Vibe")
        tap("Classic")
        next("Pre-install Your Essentials")
        tap("NumPy")
        next("Preparing Your IDE")
        // The loading steps, then the pre-paywall's pause, move on by themselves.
        repeat(100) { if (!shows("Subscription features")) Screen.settleTasks(onboarding) }
        assertTrue(Screen.texts(onboarding).toString(), shows("Subscription features"))

        val logged = ShadowLog.getLogsForTag("Logger").map { it.msg.substringBefore(" ") }.filter { it.startsWith("onboarding_") }
        assertEquals(listOf("welcome", "goal", "features", "ai_assistant", "ai_assistant", "setting_theme", "quiz_lib").map { "onboarding_${it}_next" }, logged)
        val saved: Preferences = runBlocking { onboarding.settingsManager.datastore.data.first() }
        assertEquals(ColorScheme.Classic.id, saved[SettingsKeys.codeColorScheme])
        assertEquals(ColorScheme.Classic, onboarding.settingsManager.settings!!.fontFamily.value)

        // Closing the paywall ends the onboarding.
        tap("Close")
        assertTrue(onboarding.isFinishing)
        assertFalse(runBlocking { onboarding.onBoardManager.onBoardingFlow.first() })
        controller.pause().stop().destroy()

        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceHost.settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
