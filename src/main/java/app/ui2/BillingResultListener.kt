/*
 * Activity-result callback that asks its MainActivity to show the premium paywall only when the
 * result code equals 13337.
 */
package app.ui2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import iiec.MainActivity

class BillingResultListener(
    @JvmField
    val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 13337) {
            this.activity.showPremiumPaywall()
        }
    }
}
