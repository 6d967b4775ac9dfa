package iiec.onboarding

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import iiec.OnBoardingActivity
import iiec.core.Ui.OnBoarding.Model.OnboardingConfig
import iiec.core.Ui.OnBoarding.Model.OnboardEvents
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
 * The first run: MainActivity starts the onboarding, whose Continue logs its analytics event;
 * closing the paywall ends it, the flag is stored and the next start goes straight to the editor.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class OnboardingFromStartTest {
    @Test
    fun firstRunLogsEachNextAndEndsWithThePaywallSoTheNextStartSkipsIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceHost.settle()
        main.pause().stop() // covered by the onboarding, as on a device
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val onboarding = controller.get()
        DeviceHost.settle()
        assertTrue("Your full-featured IDE, right in your pocket." in Screen.texts(onboarding))

        // Continue, as a user taps it; the main looper then runs without moving the clock, since
        // every animation frame of the next screens is slow under Robolectric (the whole walk,
        // back and next, is OnboardEventHandlerTest's).
        var node = Screen.nodes(onboarding).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Continue" } == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        fun run() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        run()
        val logged = ShadowLog.getLogsForTag("Logger").map { it.msg.substringBefore(" ") }.filter { it.startsWith("onboarding_") }
        assertEquals(listOf("onboarding_${OnboardingConfig.default.screens[0].id}_next"), logged)

        // The paywall's close sends this event (PaywallScreen); it is the last screen, so the flow ends.
        onboarding.events.tryEmit(OnboardEvents.OnPaywallDone("paywall"))
        run()
        assertTrue(onboarding.isFinishing)
        assertFalse(runBlocking { onboarding.onBoardManager.onBoardingFlow.first() })
        controller.pause().stop().destroy()

        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceHost.settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
