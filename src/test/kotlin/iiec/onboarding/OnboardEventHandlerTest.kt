package iiec.onboarding

import androidx.compose.runtime.mutableStateOf
import iiec.OnBoardingActivity
import iiec.OnboardEventHandler
import iiec.core.Ui.OnBoarding.Model.OnboardEvents
import iiec.core.Ui.OnBoarding.Model.OnboardingConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class OnboardEventHandlerTest {
    @Test
    fun nextAndBackWalkTheDefaultConfig() = runBlocking {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).get()
        val index = mutableStateOf(0)
        val handler = OnboardEventHandler(activity, index)
        val screens = OnboardingConfig.default.screens

        handler.handle(OnboardEvents.OnPrevClick())
        assertEquals(0, index.value)
        for (i in 0..5) {
            handler.handle(OnboardEvents.OnNextClick(screens[i]))
            assertEquals(i + 1, index.value)
        }
        handler.handle(OnboardEvents.OnPrevClick())
        assertEquals(5, index.value)
        handler.handle(OnboardEvents.OnNextClick(screens[5]))
        handler.handle(OnboardEvents.OnLoadingDone("loading"))
        assertEquals(7, index.value)
        handler.handle(OnboardEvents.OnPrePaywallDone("prepaywall"))
        assertEquals("paywall", screens[index.value].id)
    }
}
