/*
 * Draws the onboarding activity's screen for the current step inside a full-size box aligned to
 * the top start.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import iiec.OnBoardingActivity

class OnBoardingContentLambda(
    private val activity: OnBoardingActivity,
    private val stepState: MutableState<Int>,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading stepState.value here makes this content recompose whenever the shared step
            // index changes.
            activity.OnBoardingScreen(stepState.value)
        }
    }
}
