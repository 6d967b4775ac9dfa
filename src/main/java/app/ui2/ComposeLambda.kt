/*
 * Renders one of two screens chosen by kind: kind 0 runs the onboarding flow for an onboarding
 * activity target, and any other kind shows the settings screen with the target as its callback.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import editor.findreplace.collectAsEffect
import iiec.OnBoardingActivity
import iiec.OnboardEventHandler
import locals.LocalActivity
import app.ui.settings.SettingsScreen

class ComposeLambda(
    private val target: Any,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Only 0 selects onboarding, and the target must then be an OnBoardingActivity or the cast
        // throws.
        if (kind == 0) {
            val activity = target as OnBoardingActivity
            // With initial true, onboarding is shown until the flow emits false.
            val onBoardingFlow by
                activity.onBoardManager.onBoardingFlow.collectAsState(initial = true)
            // The handler and the content share this one step index, which starts at 0.
            val stepState = remember { mutableStateOf(0) }

            if (onBoardingFlow) {
                val handler =
                    remember(activity) {
                        OnboardEventHandler(activity, stepState)
                    }
                activity.events.collectAsEffect(key = activity.events, block = handler)
                CompositionLocalProvider(
                    LocalActivity provides activity,
                ) {
                    OnBoardingContentLambda(activity, stepState).invoke()
                }
            } else {
                activity.navigateToMainActivity()
            }
        } else {
            // The target must be a function of no arguments here or the cast fails.
            SettingsScreen(target as () -> Unit)
        }
    }
}
