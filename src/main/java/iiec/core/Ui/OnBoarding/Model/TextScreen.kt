/*
 * Onboarding screen of type "text" that shows WelcomeUi with its image, title and subtitle.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.onboard.quiz.WelcomeUi

import java.util.HashSet

class TextScreen(
    val image: String = "",
    id: String = "text",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(
    id = id,
    type = "text"
) {
    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // The params set is not used.
        WelcomeUi(image, title, subtitle)
    }
}
