/*
 * Models the final onboarding step: a screen of type COMPLETE_SCREEN whose content renders its
 * title and subtitle through CompleteUi.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboard.quiz.CompleteUi
import java.util.HashSet

class CompletionOnbScreen(
    id: String = COMPLETE_SCREEN,
     val title: String = "",
     val subtitle: String = "",

) :
    OnBoardingScreen(id, COMPLETE_SCREEN) {
    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // The params set is not read here; title and subtitle both default to empty strings.
        CompleteUi(
            title = title,
            subtitle = subtitle,
        )
    }

}
