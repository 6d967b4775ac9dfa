/*
 * Renders an onboarding screen's content with a bare Modifier and the selected set, and draws
 * nothing for a null screen.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import iiec.core.Ui.OnBoarding.Model.OnBoardingScreen

class ScreenLambda(
    val selected: HashSet<String>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        it: OnBoardingScreen?,
    ) {
        it?.OnBoardingContent(
            Modifier,
            selected,
        )
    }
}
