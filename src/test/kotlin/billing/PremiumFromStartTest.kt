/*
 * Starts MainActivity on a prepared device and drives the premium paths through the same
 * broadcasts the pip server uses. CHECK_PREMIUM answers through a ResultReceiver, and
 * REQUEST_PREMIUM opens the paywall. A second test swaps in a parsed APIConfig to check the
 * remote-config defaults and overrides. It then feeds program runs back through the activity's
 * launcher and counts review requests in the Logger log.
 */
package billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import app.viewmodel.InterstitialLoader
import cafe.adriel.voyager.hilt.hiltScreenModel
import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.APIConfig
import iiec.App
import iiec.MainActivity
import iiec.RemoteConfig.ConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ui.actions.ComposeContent

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class PremiumFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun start(): MainActivity {
        DeviceHost.prepare(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle()
        return activity
    }

    /** What the pip server's CHECK_PREMIUM broadcast gets back. */
    private fun checkPremium(): Int {
        // The value stays -1 if no reply arrives, which keeps it apart from the 0 and 1 the tests
        // expect.
        var answer = -1
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) { answer = resultCode }
        }
        // Sent only to the app's own package, with the receiver in the "receiver" extra. Settling
        // lets the reply run on the main looper.
        app.sendBroadcast(Intent("iiec.Pip.CHECK_PREMIUM").setPackage(app.packageName).putExtra("receiver", receiver))
        DeviceHost.settle(5)
        return answer
    }

    @Test
    fun unpaidGatesSendToThePaywallWhosePurchaseTheStoreRefusesAndPaidOpensThem() {
        val activity = start()
        assertEquals(PurchaseState.NotPurchased, activity.premiumChecker)
        assertEquals(0, checkPremium())

        app.sendBroadcast(Intent("iiec.Pip.REQUEST_PREMIUM").setPackage(app.packageName))
        DeviceHost.settle(10)
        // The paywall sits on top of the navigator as a ComposeContent.
        assertTrue(activity.navigator!!.lastItem is ComposeContent)
        assertTrue(Screen.texts(activity).containsAll(listOf("Monthly", "Yearly", "Lifetime", "Subscribe", "Restore")))
        Screen.click(activity, "Subscribe")
        // The store has no products: the error names the selected plan (Yearly).
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("Error: Product yearly-sub is not available", "Try Again")))
        Screen.click(activity, "Restore")
        // Restore with an empty store leaves the state unpaid.
        assertFalse(activity.premiumChecker.isPremium())
        Screen.click(activity, "Close")
        assertFalse(activity.navigator!!.lastItem is ComposeContent)

        // Setting the state directly flips the broadcast answer to 1.
        activity.billingManager.purchaseStateFlow.value = PurchaseState.Subscribed
        assertEquals(1, checkPremium())
    }

    @Test
    fun remoteConfigDefaultsAnalyticsAndTheReviewAfterEnoughLongRuns() {
        val activity = start()
        // No server: api_config is absent, so every section keeps its default and ads stay off,
        // also in the interstitial settings the screen model loads.
        hiltScreenModel(activity, InterstitialLoader::class.java)
        assertFalse(ConfigHolder.adsConfig.enabled || app.config.adsConfig.enabled)
        assertEquals(5, ConfigHolder.marketingConfig.review.min_runs)
        // Replaces the config with one that turns ads on and lowers min_runs from 5 to 2. Sections
        // read after this point use the new config.
        ConfigHolder.apiConfig = ConfigHolder.mapper.readValue(
            """{"ads":{"enabled":true},"marketing":{"review":{"min_runs":2,"launch_time":1000}}}""", APIConfig::class.java)
        assertTrue(ConfigHolder.adsConfig.enabled)
        assertEquals(2, ConfigHolder.marketingConfig.review.min_runs)
        // app.config picks up the new ads setting once the screen model is loaded again.
        hiltScreenModel(activity, InterstitialLoader::class.java)
        assertTrue(app.config.adsConfig.enabled)
        assertTrue(ShadowLog.getLogsForTag("Logger").any { it.msg.startsWith("MainActivity {") })

        // Each program run goes to the terminal and back through the activity's launcher.
        repeat(3) {
            // Backdates the run start by 5,000 ms so that each run counts as long enough.
            activity.appReviewManager.runStartTime = System.currentTimeMillis() - 5_000
            val run = Intent(activity, com.termoneplus.TermActivity::class.java).setAction(Intent.ACTION_RUN)
            activity.manageFilesLauncher.launch(run)
            // Hands back RESULT_OK for the intent just started, which ends the run.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            DeviceHost.settle(5)
        }
        val events = ShadowLog.getLogsForTag("Logger").map { it.msg.substringBefore(" ") }
        // Three runs against a min_runs of 2 must give exactly one review request.
        assertEquals(1, events.count { it == "in_app_review_requested" })
    }
}
