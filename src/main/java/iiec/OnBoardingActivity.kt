/*
 * Runs the onboarding flow as Compose UI driven by a shared event flow. The screens come from an
 * OnboardingConfig held in a shared MutableState, and a saveable index picks the current screen.
 * UI actions emit OnboardEvents into onBoardEvents; a LaunchedEffect collects them and passes each
 * one to OnboardEventHandler. The handler calls findNextPageIndex and then either updates the
 * index, which rebuilds the remembered screen state, or calls navigateToMainActivity.
 * settingsManager and onBoardManager are lateinit, so they must be assigned before any theme or
 * completion event is handled.
 */
package iiec

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import components.NextButton
import components.PageIndicator
import components.onBoardingBackground
import iiec.RemoteConfig.ConfigHolder
import iiec.core.Ui.OnBoarding.Model.OnBoardProvider
import iiec.core.Ui.OnBoarding.Model.OnBoardingScreen
import iiec.core.Ui.OnBoarding.Model.OnboardEvents
import iiec.core.Ui.OnBoarding.Model.OnboardingConfig
import iiec.core.Ui.OnBoarding.Model.PaywallScreen
import java.util.HashSet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.settings.SettingsManager
import app.settings.SettingsSource
import theme.onBoardingColors
import app.ui2.OnBoardingActivityBase
import app.ui2.OnNextClickAction

/**
 * OnBoardingActivity handles the onboarding flow of the app.
 */
class OnBoardingActivity : OnBoardingActivityBase(), OnBoardProvider {

    /**
     * Used by OnboardEventHandler to apply the selected theme mode; reading it before assignment
     * throws.
     */
    lateinit var settingsManager: SettingsManager
    /**
     * Used by navigateToMainActivity to record that onboarding is complete before the activity
     * finishes.
     */
    lateinit var onBoardManager: SettingsSource

    // Onboarding configuration provided by remote config
    private val configState: MutableState<OnboardingConfig> = ConfigHolder.onboardingConfigState

    /**
     * Used as the background only while the current screen is a PaywallScreen; other screens use
     * onBoardingBackground.
     */
    private val backgroundBrush =
        Brush.verticalGradient(
            0f to onBoardingColors.gradientStart,
            500f to onBoardingColors.gradientEnd,
        )

    /**
     * replay = 1 lets a collector that starts late still get the latest event, and the buffer of
     * replay plus extra (two slots) lets the non-suspending tryEmit from click handlers succeed
     * without waiting.
     */
    override val onBoardEvents = MutableSharedFlow<OnboardEvents>(
        replay = 1,
        extraBufferCapacity = 1,
    )
    /**
     * Exposes the same flow instance, not a copy.
     */
    val events get() = onBoardEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // rememberSaveable keeps the index across configuration changes; collectLatest cancels an
        // unfinished handle call when a newer event arrives, and each event gets a new handler
        // that shares currentIndex.
        setContent {
            val currentIndex = rememberSaveable { mutableStateOf(0) }
            LaunchedEffect(Unit) {
                onBoardEvents.collectLatest { event ->
                    OnboardEventHandler(this@OnBoardingActivity, currentIndex).handle(event)
                }
            }
            // Reading currentIndex.value here makes the content recompose whenever the handler
            // changes the index.
            OnBoardingScreen(currentIndex.value)
        }
    }

    @Composable
    fun OnBoardingScreen(initialIndex: Int) {
        // When the config is null, screenModel holds null and no screen content is drawn.
        val config = getConfig()

        // Keyed on the screen list and the index, so a new index creates fresh state; getOrNull
        // yields null when the index is out of range, for example index 2 with two screens.
        val screenModel =
            remember(config?.screens, initialIndex) {
                // Indexed access into the flat screen list
                val initialScreen = getConfig()?.screens?.getOrNull(initialIndex)
                mutableStateOf(initialScreen)
            }

        // Screens whose completion was already sent during this composition
        val eventsHandled = remember(config?.screens, initialIndex) { HashSet<String>() }

        // showAsPage decides between the paged layout (indicator and Next button) and a bare
        // full-area screen.
        val hasIndicator = screenModel.value?.showAsPage() == true

        // --- Layout ---
        Column(
            modifier = Modifier.background(
                if (screenModel.value is PaywallScreen) backgroundBrush else onBoardingBackground,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The back arrow appears only past the first flat index and only on page screens.
            if (initialIndex > 0 && hasIndicator) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    IconButton(
                        onClick = {
                            onBoardEvents.tryEmit(OnboardEvents.OnPrevClick())
                        },
                        modifier = Modifier.align(Alignment.TopStart),
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                }
            }

            // Paywall screens get no horizontal padding so they can span the full width.
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = if (screenModel.value is PaywallScreen)
                            0.dp
                        else
                            24.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (hasIndicator) {
                    AnimatedContent(
                        targetState = screenModel.value,
                        modifier = Modifier.weight(1f),
                    ) { screen ->
                        screen?.Content(eventsHandled)
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // Only screens shown as pages take part in the pagination
                    val currentIndex = config?.screens
                        ?.filter { it.showAsPage() }
                        ?.indexOfFirst { it.id == screenModel.value?.id } ?: 0
                    val totalPages = config?.screens?.count { it.showAsPage() } ?: 0

                    PageIndicator(
                        currentPage = currentIndex,
                        totalPages = totalPages,
                        modifier = Modifier.padding(top = 24.dp),
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // eventsHandled.add returns false for an id already sent, so repeated taps on
                    // one screen advance only once until the index changes and the set is
                    // recreated.
                    NextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            val current = screenModel.value
                            if (current != null && eventsHandled.add(current.id)) {
                                // Logs the step's analytics event, then sends OnNextClick with
                                // the non-suspending tryEmit (onClick is not a coroutine).
                                OnNextClickAction(eventsHandled, this@OnBoardingActivity, screenModel)()
                            }
                        },
                    )

                    Spacer(modifier = Modifier.height(50.dp))
                } else {
                    // This branch has no Next button, so the flow moves on only when the screen's
                    // own Content emits an event.
                    AnimatedContent(
                        targetState = screenModel.value,
                    ) { screen ->
                        screen?.Content(eventsHandled)
                    }
                }
            }
        }
    }


    /**
     * Works on the flat list, not page positions: with three screens, index 1 returns 2 and index
     * 2 returns null. An empty list gives -1 == -1, which returns null. An unknown id gives -1,
     * which returns 0.
     */
    fun findNextPageIndex(currentId: String): Int? {
        // Find index in the flat list of screens
        val currentScreenIndex = getConfig()?.screens?.indexOfFirst { currentId == it.id }

        val screenModelLastIndex = getConfig()?.screens?.let { it.size - 1 }

        // If it's the last screen or there are no screens, navigate to completion (returns null)
        if (currentScreenIndex == screenModelLastIndex ||
            currentScreenIndex == null
        ) {
            return null
        }

        return currentScreenIndex + 1
    } // Get the full configuration
    /**
     * Reads the shared state, so calls made during composition subscribe to config changes.
     */
    fun getConfig(): OnboardingConfig? = configState.value

    /**
     * finish is called only after setOnBoardingCompleted returns inside the coroutine, and
     * lifecycleScope cancels both if the activity is destroyed first.
     */
    fun navigateToMainActivity() {
        lifecycleScope.launch {
            // Store that the onboarding is finished before closing it
            onBoardManager.setOnBoardingCompleted()
            finish()
        }
    }
}
