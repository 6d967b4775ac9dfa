/*
 * Reacts to the current purchase state: an offline-features purchase or an active subscription
 * calls onSuccess, and an error or any other state does nothing. The state is read once, when the
 * effect runs.
 */
package app.onboard.quiz

import androidx.compose.runtime.State
import billing.PurchaseState
import kotlinx.coroutines.CoroutineScope

internal class PaywallStateEffect(
    private val onSuccess: () -> Unit,
    private val uiState: State<PurchaseState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value
        val isOfflinePurchased = state is PurchaseState.OfflineFeaturesPurchased
        if (isOfflinePurchased) {
            onSuccess.invoke()
        } else if (state is PurchaseState.Subscribed) {
            onSuccess.invoke()
        } else {
            (state is PurchaseState.Error) as Boolean
        }
    }
}
