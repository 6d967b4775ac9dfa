package billing

/**
 * What the store says the user owns. Subscribed opens every premium feature; a one-time purchase
 * opens the offline features only.
 */
sealed class PurchaseState {
    object Loading : PurchaseState()
    object NotPurchased : PurchaseState()
    object Subscribed : PurchaseState()
    object OfflineFeaturesPurchased : PurchaseState()
    object Success : PurchaseState()
    data class Error(val message: String) : PurchaseState() {
        override fun toString() = message
    }

    fun isPremium(): Boolean = this is Subscribed

    fun hasOfflineAccess(): Boolean = this is Subscribed || this is OfflineFeaturesPurchased
}
