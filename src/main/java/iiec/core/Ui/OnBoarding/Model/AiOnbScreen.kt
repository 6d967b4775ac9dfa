package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Defaults to id "ai_assistant"; the second OnBoardingScreen argument is always "ai".
 */
class AiOnbScreen(
    id: String = "ai_assistant",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "ai") {

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        AiOnbUi(title, subtitle)
    }
}
