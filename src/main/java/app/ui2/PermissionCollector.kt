/*
 * Collects permission results and writes whether each one was Granted into the activity's session
 * flow.
 */
package app.ui2

import com.caldetia.peko.PermissionResult
import iiec.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PermissionCollector(
    private val activity: MainActivity,
) : FlowCollector<PermissionResult> {
    override suspend fun emit(value: PermissionResult) {
        // Any result that is not Granted stores false and replaces the previous value.
        val granted = value is PermissionResult.Granted
        activity.getSessionFlow().update {
            granted
        }
    }
}
