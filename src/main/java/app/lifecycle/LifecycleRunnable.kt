/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 shows the picker-not-available toast
 * using the target's application context. Any other value sends lifecycle events through the
 * registry of a z_2 target.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.z_2
import iiec.core.R
import util.ToastUtils

class LifecycleRunnable(
    val target: LifecycleOwner,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context: Context = (target as i.g_2).applicationContext
                ToastUtils.show(context, R.string.picker_error_not_available)
            }
            else -> {
                val processOwner = target as z_2
                val resumedCount = processOwner.t
                val registry = processOwner.x

                if (resumedCount == 0) {
                    processOwner.u = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // This check runs after the first block, so when t and h are both 0, one run sends
                // ON_PAUSE and then ON_STOP.
                if (processOwner.h == 0 && processOwner.u) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    processOwner.v = true
                }
            }
        }
    }
}
