/*
 * Defines a multiple-choice quiz step that renders quizMultipleScreen with this screen's texts and
 * options. The caller's params set is passed as selectedIds, so selection state lives in that
 * shared set.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboard.quiz.quizMultipleScreen

class QuizMultipleScreen(
    val options: List<QuizOption> = listOf<QuizOption>(),
    id: String = "quiz_multiple",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "quiz_multiple") {

    @Composable
    override fun OnBoardingContent(
        modifier: Modifier,
        params: HashSet<String>
    ) {
        quizMultipleScreen(
            title = title,
            subtitle = subtitle,
            options = options,
            selectedIds = params
        )
    }
}
