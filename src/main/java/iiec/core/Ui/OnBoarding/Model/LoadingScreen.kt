/*
 * Onboarding page that shows its configured steps and title through LoadingUi, then posts an
 * OnLoadingDone event with this screen's id when LoadingUi invokes its trailing callback.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboard.quiz.LoadingUi
import locals.LocalViewModel

// --- Loading Screen ---
class LoadingScreen(
    val steps: List<LoadingStep> = emptyList(),
    id:String="loading",
    val title:String="",
) : OnBoardingScreen(id, "loading") {

    @Composable
    override fun OnBoardingContent(modifier: Modifier,params: HashSet<String>) {
        val viewModelProvider = LocalViewModel.current

                LoadingUi(Modifier,steps, title) {
                    // Nothing is emitted if no provider is present or it has no flow; tryEmit
                    // never suspends, and its result is ignored.
                    viewModelProvider?.onBoardEvents?.tryEmit(OnboardEvents.OnLoadingDone(id))
                }
    }

    /**
     * Overrides the base default of true.
     */
    override fun showAsPage(): Boolean {
        return false
    }
}
