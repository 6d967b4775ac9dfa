/*
 * Play Billing is connected when the manager is built. After a successful setup it queries owned
 * subscriptions, owned one-time purchases and the details of both product kinds. Query results and
 * live purchase updates both go through onPurchasesUpdated, the one place where the purchase state
 * is raised. Product details are kept in two state flows, which purchaseProduct and
 * launchPremiumPurchase read, so a purchase can be launched only after its details query has
 * answered.
 */
package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Play Billing: the subscriptions "monthly-sub" and "yearly-sub" and the one-time "premium"
 * (offline features). The state starts at Loading; without a store it becomes NotPurchased.
 */
class BillingManager(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {
    val purchaseStateFlow = MutableStateFlow<PurchaseState>(PurchaseState.Loading)

    /**
     * Read-only view of purchaseStateFlow for collectors.
     */
    val purchaseState: Flow<PurchaseState> get() = purchaseStateFlow

    /**
     * Stays null until the subscription details query answers OK, and stays null if that query
     * fails.
     */
    val subscriptionDetailsFlow = MutableStateFlow<List<ProductDetails>?>(null)

    /**
     * Null until the premium query answers, and also when it answers with no details.
     */
    val premiumDetailsFlow = MutableStateFlow<ProductDetails?>(null)

    /**
     * This manager is the purchase listener, and pending purchases are allowed for one-time
     * products.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * All properties above are initialised before this runs, so the setup callbacks can use them
     * whenever they arrive.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // On a failed setup no queries are sent, so both details flows stay null.
        if (result.responseCode != BillingResponseCode.OK) {
            purchaseStateFlow.value = PurchaseState.NotPurchased
            return
        }
        // Both query responses go through SubsPurchasesListener into onPurchasesUpdated, and each
        // one can only raise the state, so their arrival order does not matter. For example, if
        // INAPP answers "premium" first and SUBS answers empty later, the state stays
        // OfflineFeaturesPurchased.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build(),
            SubsPurchasesListener(this)
        )
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build(),
            SubsPurchasesListener(this)
        )
        queryDetails(ProductType.SUBS, listOf("monthly-sub", "yearly-sub")) { subscriptionDetailsFlow.value = it }
        queryDetails(ProductType.INAPP, listOf(PREMIUM_ID)) { premiumDetailsFlow.value = it.firstOrNull() }
    }

    override fun onBillingServiceDisconnected() {
        // A disconnection changes the state only while it is still undecided; a state already
        // reached is kept.
        if (purchaseStateFlow.value == PurchaseState.Loading) purchaseStateFlow.value = PurchaseState.NotPurchased
    }

    /**
     * Owned purchases only raise the state (NotPurchased, then offline features, then subscribed);
     * a failed purchase shows as Error, a cancelled one changes nothing.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                // Pending purchases are dropped, so they neither raise the state nor get
                // acknowledged.
                val owned = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                owned.filter { !it.isAcknowledged }.forEach {
                    // The acknowledgement result is ignored.
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
                    ) { }
                }
                val products = owned.flatMap { it.products }
                val current = purchaseStateFlow.value
                purchaseStateFlow.value = when {
                    // Any owned product other than PREMIUM_ID counts as a subscription.
                    // ["yearly-sub"] gives Subscribed; ["premium"] from NotPurchased gives
                    // OfflineFeaturesPurchased; an empty list keeps Subscribed or
                    // OfflineFeaturesPurchased and otherwise gives NotPurchased.
                    current == PurchaseState.Subscribed || products.any { it != PREMIUM_ID } -> PurchaseState.Subscribed
                    current == PurchaseState.OfflineFeaturesPurchased || PREMIUM_ID in products -> PurchaseState.OfflineFeaturesPurchased
                    else -> PurchaseState.NotPurchased
                }
            }
            BillingResponseCode.USER_CANCELED -> Unit
            else -> purchaseStateFlow.value = PurchaseState.Error(result.debugMessage)
        }
    }

    fun purchaseProduct(activity: Activity, productId: String) {
        // Fails with Error when the details have not loaded yet or the product has no subscription
        // offer; otherwise the first offer's token is used.
        val details = subscriptionDetailsFlow.value?.firstOrNull { it.productId == productId }
        val offer = details?.subscriptionOfferDetails?.firstOrNull()
        if (details == null || offer == null) {
            purchaseStateFlow.value = PurchaseState.Error("Product $productId is not available")
            return
        }
        launch(activity, BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details).setOfferToken(offer.offerToken).build())
    }

    fun launchPremiumPurchase(activity: Activity) {
        val details = premiumDetailsFlow.value
        if (details == null) {
            purchaseStateFlow.value = PurchaseState.Error("Product $PREMIUM_ID is not available")
            return
        }
        // A one-time product is launched without an offer token.
        launch(activity, BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
    }

    private fun launch(activity: Activity, params: BillingFlowParams.ProductDetailsParams) {
        val result = billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
        // Only a failure to launch is reported here; the outcome of the purchase arrives later
        // through onPurchasesUpdated.
        if (result.responseCode != BillingResponseCode.OK) purchaseStateFlow.value = PurchaseState.Error(result.debugMessage)
    }

    private fun queryDetails(type: String, ids: List<String>, onResult: (List<ProductDetails>) -> Unit) {
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, details -> if (result.responseCode == BillingResponseCode.OK) onResult(details) }
    }

    companion object {
        /**
         * Used both to query the one-time product and to tell it apart from subscriptions.
         */
        const val PREMIUM_ID = "premium"
    }
}

/**
 * The first price of a subscription's first offer, as the store formats it.
 */
fun List<ProductDetails>?.formatPrice(productId: String): String =
    this?.firstOrNull { it.productId == productId }?.subscriptionOfferDetails?.firstOrNull()
        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "Loading..."

/**
 * The same price as a number, 0 when it is not known.
 */
fun List<ProductDetails>.getPrice(productId: String): Float =
    firstOrNull { it.productId == productId }?.subscriptionOfferDetails?.firstOrNull()
        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros?.let { it / 1_000_000f } ?: 0f
