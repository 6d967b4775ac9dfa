/*
 * Wraps the paywall UI as a Voyager screen, giving it a Hilt view model and the current navigator.
 */
package ui.actions

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboard.quiz.PaywallScreenUi
import app.onboard.quiz.PaywallViewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * The paywall screen MainActivity.showPremiumPaywall pushes on the navigator; closing it pops it.
 */
class ComposeContent : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws when no Navigator encloses the screen, since dismissing needs one
        // to pop.
        val navigator = LocalNavigator.currentOrThrow
        PaywallScreenUi(onDismiss = { navigator.pop() }, viewModel = hiltViewModel<PaywallViewModel>())
    }
}
