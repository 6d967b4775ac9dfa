/*
 * Defines the paywall step of onboarding, which is not shown as a page and renders PaywallScreenUi
 * backed by a PaywallViewModel from the composition's ViewModelStoreOwner. When the UI calls its
 * dismiss callback, the screen emits OnPaywallDone with its own id to the onboarding event flow.
 * That flow is read from LocalOnBoardProvider.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import locals.CompositionLocals
import app.onboard.quiz.PaywallViewModel
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import app.onboard.quiz.PaywallScreenUi

class PaywallScreen(
    val config: OnBoardPaywallConfig = OnBoardPaywallConfig(),
    id: String = "paywall",
) : OnBoardingScreen(id, "paywall") {
    override fun showAsPage(): Boolean = false

    @Composable
    override fun OnBoardingContent(
        modifier: Modifier,
        params: HashSet<String>,
    ) {
        // The view model comes from the current store, with a factory wrapping the lifecycle owner's default one
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Composition fails at once with IllegalStateException when no store owner is provided,
        // rather than creating an orphan view model.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Keyed on the class constant, so the lookup runs once while this call stays in
        // composition. ViewModelProvider.get then returns the instance already held in the store,
        // if there is one.
        val paywallViewModel: PaywallViewModel = remember(PaywallViewModel::class) {
            // The Hilt factory needs the owner's default factory and creation extras, so an owner
            // lacking them throws.
            val factoryOwner = lifecycleOwner as? HasDefaultViewModelProviderFactory
                ?: throw IllegalArgumentException("$lifecycleOwner is not a androidx.lifecycle.HasDefaultViewModelProviderFactory")
            val viewModelStore = requireNotNull(viewModelStoreOwner.viewModelStore) {
                "$viewModelStoreOwner is null or have a null viewModelStore"
            }
            val factory = HiltViewModelFactory(context, factoryOwner.defaultViewModelProviderFactory)
            ViewModelProvider(viewModelStore, factory, factoryOwner.defaultViewModelCreationExtras)
                .get(PaywallViewModel::class.java)
        }
        val onBoardEvents = CompositionLocals.LocalOnBoardProvider.current
        // The null-safe calls make dismiss do nothing when no provider or event flow is present.
        PaywallScreenUi(onDismiss = {
            onBoardEvents?.onBoardEvents?.tryEmit(OnboardEvents.OnPaywallDone(id))
        }, viewModel = paywallViewModel)
    }
}
