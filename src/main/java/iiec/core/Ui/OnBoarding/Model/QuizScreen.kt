/*
 * Defines a quiz onboarding step whose content is QuizScreenUi, given this screen's title,
 * subtitle and options. The caller-supplied params set is handed through unchanged as the UI's
 * params.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboard.quiz.QuizScreenUi

class QuizScreen (
    val options: List<QuizOption> = listOf<QuizOption>(),
    id: String = "quiz",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "quiz") {

    @Composable
    override fun OnBoardingContent(
        modifier: Modifier,
        params: HashSet<String>
    ) {
        QuizScreenUi(
            title = title,
            subtitle = subtitle,
            options = options,
            null,
            params = params
        )
    }
}
