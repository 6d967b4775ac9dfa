/*
 * Defines the welcome onboarding screen, registered under the type key welcome, whose content
 * draws WelcomeUi from its image, title and subtitle.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboard.quiz.WelcomeUi

class WelcomeScreen(
    val image: String = "local:icon",
    id: String = "welcome",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "welcome") {

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // Both modifier and params go unused here.
        WelcomeUi(image, title, subtitle)
    }
}
