package billing

import kotlinx.coroutines.flow.Flow

/**
 * Something that publishes the purchase state, such as MainActivity.
 */
interface StateSource {
    val state: Flow<PurchaseState>
}
