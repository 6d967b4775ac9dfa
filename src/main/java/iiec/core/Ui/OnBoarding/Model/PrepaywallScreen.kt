/*
 * Defines the pre-paywall onboarding step, which is not shown as a page and displays title through
 * PrepaywallUi. When the UI's delay finishes, it emits OnPrePaywallDone carrying this screen's id.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import locals.CompositionLocals
import app.onboard.quiz.PrepaywallUi

class PrepaywallScreen (
    id: String = "prepaywall",
    val title: String = ""
) : OnBoardingScreen(id, "pre_paywall") {
    override fun showAsPage(): Boolean = false

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // This is null when no provider is set, and then finishing the delay emits nothing.
        val onBoardEvents = CompositionLocals.LocalOnBoardProvider.current
        PrepaywallUi(
            Modifier,
            text = title,
            onDelayFinished = { onBoardEvents?.onBoardEvents?.tryEmit(OnboardEvents.OnPrePaywallDone(id)) }
        )
    }
}
