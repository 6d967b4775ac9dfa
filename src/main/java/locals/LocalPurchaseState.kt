package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import billing.PurchaseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The purchase state the editor reads; without a provider, not purchased.
 */
class PurchaseStateSource(val flow: Flow<PurchaseState>)

val LocalPurchaseState: ProvidableCompositionLocal<PurchaseStateSource> =
    staticCompositionLocalOf { PurchaseStateSource(flowOf(PurchaseState.NotPurchased)) }
