package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Hands the owned purchases of a query to the billing manager.
 */
class SubsPurchasesListener(private val billingManager: BillingManager) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        billingManager.onPurchasesUpdated(result, purchases)
    }
}
