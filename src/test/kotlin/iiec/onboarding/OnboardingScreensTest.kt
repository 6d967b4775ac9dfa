/*
 * Renders each screen of the default onboarding config on its own in a Compose test rule and
 * checks what it draws and what it reports. Every screen's Content gets one shared set of picked
 * ids. Composition locals supply a default EditorSettingsData and an event sink. The tests read
 * the sink's reported events back from its replay cache rather than by collecting them. Screens
 * that move on after a delay are driven by turning the main clock's auto-advance off and stepping
 * the clock by hand.
 */
package iiec.onboarding

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.editor.settings.EditorSettingsData
import editor.theme.ColorScheme
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import io.noties.markwon.Markwon
import ixsato.MarkdownViewModel
import iiec.RemoteConfig.ConfigHolder
import iiec.core.Ui.OnBoarding.Model.LoadingScreen
import iiec.core.Ui.OnBoarding.Model.LoadingStep
import iiec.core.Ui.OnBoarding.Model.OnBoardProvider
import iiec.core.Ui.OnBoarding.Model.OnBoardingScreen
import iiec.core.Ui.OnBoarding.Model.OnboardEvents
import iiec.core.Ui.OnBoarding.Model.OnboardingConfig
import iiec.core.Ui.OnBoarding.Model.SocialProofScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import locals.LocalEditorSettings
import locals.LocalOnBoardProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class OnboardingScreensTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The flow replays up to 16 events, so events emitted while nothing collects stay readable
     * through replayCache; a shared flow with no replay and no subscribers keeps nothing.
     */
    private val sink = object : OnBoardProvider {
        override val onBoardEvents = MutableSharedFlow<OnboardEvents>(replay = 16)
    }
    /**
     * The tests below pick screens by position, so they depend on the order that
     * defaultConfigParsesToTheScreenList checks: index 1 is the goal quiz, 3 the AI demo, 4 the
     * theme picker, 5 the library choice, 6 loading and 7 the pre-paywall.
     */
    private val screens = OnboardingConfig.default.screens
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * set.
     */
    private val picked = HashSet<String>()

    /**
     * Wraps one screen in the two locals it reads: the sink as LocalOnBoardProvider and default
     * editor settings.
     */
    private fun show(screen: OnBoardingScreen) = compose.setContent {
        CompositionLocalProvider(LocalOnBoardProvider provides sink, LocalEditorSettings provides EditorSettingsData()) {
            screen.Content(picked)
        }
    }

    @Test
    fun defaultConfigParsesToTheScreenList() {
        assertEquals(
            listOf("welcome", "quiz", "complete", "ai", "setting_theme", "quiz_multiple", "loading", "pre_paywall", "paywall"),
            screens.map { it.type },
        )
        // The first six screens are shown as pages; loading, pre_paywall and paywall are not.
        assertEquals(listOf(true, true, true, true, true, true, false, false, false), screens.map { it.showAsPage() })
    }

    @Test
    fun remoteConfigWithSocialProofParses() {
        // The second entry has a type the mapper does not know, and the parsed config must leave
        // it out, because single() below throws unless exactly one screen is left.
        val json = """{"screens":[{"id":"proof","type":"social_proof","rating":"4.9",
            "testimonials":[{"quote":"Great","author":"A."}]},{"id":"x","type":"no_such_type"}]}"""
        val config = ConfigHolder.mapper.readValue(json, OnboardingConfig::class.java)
        val proof = config.screens.single() as SocialProofScreen
        assertEquals("4.9", proof.rating)
        show(proof)
        // The rating is drawn with a star in front, and each quote is drawn inside curly quotation
        // marks.
        compose.onNodeWithText("★ 4.9").assertExists()
        compose.onNodeWithText("“Great”").assertExists()
    }

    @Test
    fun welcomeShowsItsTexts() {
        show(screens[0])
        compose.onNodeWithText("Your full-featured IDE, right in your pocket.").assertExists()
    }

    @Test
    fun goalQuizKeepsOneChoice() {
        // The goal quiz keeps one choice only: the second tap replaces the first, so only the id
        // of Learning & Courses is left.
        show(screens[1])
        compose.onNodeWithText("Scripting & Automation").performClick()
        compose.onNodeWithText("Learning & Courses").performClick()
        assertEquals(setOf("learning"), picked)
    }

    @Test
    fun libraryPreselectKeepsEveryChoice() {
        // The library screen adds every tapped id, so both ids stay in the set.
        show(screens[5])
        compose.onNodeWithText("NumPy").performClick()
        compose.onNodeWithText("OpenCV").performClick()
        assertEquals(setOf("numpy", "opencv"), picked)
    }

    @Test
    fun themePickerReportsTheScheme() {
        show(screens[4])
        compose.onNodeWithText("Classic").performClick()
        // A theme tap is reported as OnThemeSelected carrying the ColorScheme, and it is the
        // newest event in the replay cache.
        val event = sink.onBoardEvents.replayCache.last() as OnboardEvents.OnThemeSelected
        assertEquals(ColorScheme.Classic, event.theme)
    }

    @Test
    fun loadingWalksItsStepsThenFinishes() {
        // With auto-advance off, time passes only when the test advances the clock. This lets the
        // first step's text be checked before any step runs. The test then expects 5 000 ms to
        // cover every step.
        compose.mainClock.autoAdvance = false
        show(screens[6])
        compose.onNodeWithText("Configuring your environment").assertExists()
        compose.mainClock.advanceTimeBy(5_000)
        val done = sink.onBoardEvents.replayCache.filterIsInstance<OnboardEvents.OnLoadingDone>()
        // Exactly one OnLoadingDone is expected, and it carries the loading screen's id.
        assertEquals(listOf("loading"), done.map { it.id })
    }

    @Test
    fun loadingShownAgainAfterItsStepsAreDoneStillFinishes() {
        // the steps are the config's own objects, so a second showing (the activity made anew) finds them done
        compose.mainClock.autoAdvance = false
        // The first step is marked done before the screen is shown and the second is still to run.
        // The screen must still report its own id, "again", once time passes.
        show(LoadingScreen(listOf(LoadingStep("One", 500).apply { isDone = true }, LoadingStep("Two", 500)), "again"))
        compose.mainClock.advanceTimeBy(5_000)
        val done = sink.onBoardEvents.replayCache.filterIsInstance<OnboardEvents.OnLoadingDone>()
        assertEquals(listOf("again"), done.map { it.id })
    }

    @Test
    fun aiDemoChatShowsTheSampleConversation() {
        // The activity's view-model store already holds the Markdown renderer the DI would make.
        val owner = object : ViewModelStoreOwner {
            // This key has the form ViewModelProvider uses by default (its DefaultKey prefix plus
            // the class's canonical name). A viewModel() lookup in the screen therefore finds this
            // instance instead of building one.
            override val viewModelStore = ViewModelStore().apply {
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MarkdownViewModel::class.java.canonicalName,
                    MarkdownViewModel(Markwon.create(ApplicationProvider.getApplicationContext())))
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalEditorSettings provides EditorSettingsData()) {
                screens[3].Content(picked)
            }
        }
        // The title is drawn as two texts, "AI" and " Pair Programmer" with its leading space, so
        // each is matched exactly. The sample chat is matched only by a substring.
        compose.onNodeWithText("AI").assertExists()
        compose.onNodeWithText(" Pair Programmer").assertExists()
        compose.onNodeWithText("Can you help?", substring = true).assertExists()
    }

    @Test
    fun prePaywallMovesOnAfterItsDelay() {
        compose.mainClock.autoAdvance = false
        // As in OnBoardingActivity: no provider, the composition's context is the event sink.
        val activity = object : ContextWrapper(ApplicationProvider.getApplicationContext()), OnBoardProvider {
            override val onBoardEvents = sink.onBoardEvents
        }
        compose.setContent {
            CompositionLocalProvider(LocalContext provides activity) { screens[7].Content(picked) }
        }
        compose.onNodeWithText("You're All Set!").assertExists()
        // After 2 500 ms on the test clock the screen must have emitted OnPrePaywallDone with the
        // id "prepaywall".
        compose.mainClock.advanceTimeBy(2_500)
        assertTrue(sink.onBoardEvents.replayCache.any { it is OnboardEvents.OnPrePaywallDone && it.id == "prepaywall" })
    }
}
