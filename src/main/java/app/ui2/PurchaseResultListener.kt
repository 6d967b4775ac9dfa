/*
 * Activity-result callback that ignores the result's contents and runs TerminalRunFinished in the
 * activity's lifecycle scope, which cancels on destroy.
 */
package app.ui2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import iiec.MainActivity
import kotlinx.coroutines.launch

class PurchaseResultListener(
    @JvmField
    val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = this.activity
        activity.lifecycleScope.launch {
            TerminalRunFinished(activity).run()
        }
    }
}
