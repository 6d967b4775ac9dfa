/*
 * Holds the selected paywall plan and turns it into store purchase calls through BillingManager.
 * The plan starts at 1, changes through selectPlan and is read when purchase runs, while the
 * exposed flows pass straight through from the billing manager. restore queries existing
 * subscriptions instead of starting a purchase.
 */
package app.onboard.quiz

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import billing.SubsPurchasesListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaywallViewModel(@JvmField val billingManager: BillingManager) : ViewModel() {

    /**
     * Plan codes used below: 0 monthly, 1 yearly, 2 premium purchase; writes are not
     * range-checked.
     */
    @JvmField val events: MutableStateFlow<Int> = MutableStateFlow(1)

    val state = events.asStateFlow()

    val subscriptionFlow = billingManager.purchaseStateFlow
    val purchaseFlow = billingManager.subscriptionDetailsFlow
    val billingStateFlow = billingManager.premiumDetailsFlow
    fun purchase(activity: Activity) {
        Log.d("PaywallViewModel", "purchaseSubscription")
        viewModelScope.launch {
            // The plan is read when the coroutine runs, not at the click; a value outside 0 to 2
            // launches nothing.
            val value = state.value
            val billing = billingManager
            if (value == 0) {
                billing.purchaseProduct(activity, "monthly-sub")
            } else if (value == 1) {
                billing.purchaseProduct(activity, "yearly-sub")
            } else if (value == 2) {
                billing.launchPremiumPurchase(activity)
            }
        }
    }

    fun selectPlan(plan: Int) {
        events.value = plan
    }

    /**
     * Asks the store again for the user's subscriptions; SubsPurchasesListener updates the purchase
     * state with what it finds.
     */
    fun restore() {
        billingManager.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            SubsPurchasesListener(billingManager)
        )
    }
}
