/*
 * Renders an onboarding screen's content with the selected set and a modifier from E.l_2.a, and
 * draws nothing for a null screen.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import iiec.core.Ui.OnBoarding.Model.OnBoardingScreen

class PaddedScreenLambda(
    private val selected: HashSet<String>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        it: OnBoardingScreen?,
    ) {
        it?.OnBoardingContent(
            E.l_2.a(Modifier),
            selected,
        )
    }
}
