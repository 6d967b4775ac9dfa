/*
 * Handles the onboarding Next click: it logs an analytics event with the current screen id and the
 * selected options, passes the selection to the bundle mapper on the quiz_lib screen, and then
 * emits a next-click event.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import iiec.App
import iiec.OnBoardingActivity
import iiec.core.Ui.OnBoarding.Model.OnBoardingScreen
import iiec.core.Ui.OnBoarding.Model.OnboardEvents

class OnNextClickAction(
    private val selected: HashSet<String>,
    private val activity: OnBoardingActivity,
    private val screenState: MutableState<OnBoardingScreen?>,
) : () -> Unit {
    override fun invoke() {
        App.LoggerHolder.AnalyticsLogger
            .logEvent(
                "onboarding_${screenState.value?.id}_next",
                mapOf("selected" to selected),
            )
        if (screenState.value?.id == "quiz_lib") {
            // Mapper exceptions are printed and swallowed, so the next-click event is still
            // emitted.
            try {
                activity.onBoardManager.bundleDumpMapper?.invoke(selected.toList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // With no current screen, the function returns here without emitting.
        activity.events.tryEmit(OnboardEvents.OnNextClick(screenState.value ?: return))
    }
}
