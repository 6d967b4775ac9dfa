/*
 * Startup sets an AppRuntime as AppStorage.paths, then runs each action queued before that and
 * sets pendingActions to null. After that, runWhenInitialized runs actions at once instead of
 * queueing them.
 */
package app.terminal2

import android.content.Context
import app.drawer.RefreshRunnable
import app.runtime.CommonPaths
import storage.AppStorage

class AppRuntime(context: Context) : CommonPaths(context) {

    object Initializer {
        fun initialize(context: Context) {
            AppStorage.paths = AppRuntime(context)
            pendingActions?.forEach { it.run() }
            pendingActions = null
        }

        fun runWhenInitialized(action: RefreshRunnable) {
            pendingActions?.add(action) ?: action.run()
        }
    }

    companion object {
        // Actions queued until initialization; null once initialized.
        var pendingActions: ArrayList<Runnable>? = ArrayList()
    }
}
