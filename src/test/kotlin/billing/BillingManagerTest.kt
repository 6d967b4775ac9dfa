/*
 * Checks BillingManager with no store on the Robolectric device, and checks which of the premium
 * and offline gates each PurchaseState opens.
 */
package billing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class BillingManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutAStoreTheUserIsNotPurchased() {
        val manager = BillingManager(context)
        // Runs the work posted to the main looper, so the state read below is the settled one.
        shadowOf(Looper.getMainLooper()).idle()
        // Without a store, the state settles at NotPurchased, which opens neither gate.
        assertEquals(PurchaseState.NotPurchased, manager.purchaseStateFlow.value)
        assertFalse(manager.purchaseStateFlow.value.isPremium())
        assertFalse(manager.purchaseStateFlow.value.hasOfflineAccess())
    }

    /**
     * Subscribed opens both gates, OfflineFeaturesPurchased opens only offline access, and Loading
     * does not open offline access.
     */
    @Test
    fun onlyPaidStatesOpenTheGates() {
        assertTrue(PurchaseState.Subscribed.isPremium())
        assertTrue(PurchaseState.Subscribed.hasOfflineAccess())
        assertFalse(PurchaseState.OfflineFeaturesPurchased.isPremium())
        assertTrue(PurchaseState.OfflineFeaturesPurchased.hasOfflineAccess())
        assertFalse(PurchaseState.Loading.hasOfflineAccess())
    }
}
