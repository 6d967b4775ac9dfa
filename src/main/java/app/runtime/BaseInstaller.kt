/*
 * Gives installers a shared preferences file and a default install that only reports staged
 * progress to an InstallProgressListener. The prefs field and needsInstall read the same
 * "base_installer" file, so writing "pref_installed" through prefs changes what needsInstall
 * reports.
 */
package app.runtime

import android.content.Context
import android.content.SharedPreferences
import app.viewmodel.InstallProgressListener

abstract class BaseInstaller(val context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("base_installer", Context.MODE_PRIVATE)

    object InstallStatus {
        // "pref_installed" stays true, its default, until an install has succeeded.
        fun needsInstall(context: Context): Boolean =
            context.getSharedPreferences("base_installer", Context.MODE_PRIVATE)
                .getBoolean("pref_installed", true)
    }

    // Default installation only reports staged progress to the listener
    open fun install(listener: InstallProgressListener): Boolean {
        listener.onProgress(0.0)
        listener.onStatus("Installing", "Start installing")
        // Each sleep blocks the calling thread for a second, so install should not run on the main
        // thread.
        Thread.sleep(1000)

        listener.onStatus("Installing", "Update to 25%")
        listener.onProgress(0.25)
        Thread.sleep(1000)

        listener.onStatus("Installing", "Update to 100%")
        listener.onProgress(1.0)
        listener.onStatus("Installing", "Update to unknown progress")
        listener.onProgress(-1.0)
        return true
    }

    val needsInstall: Boolean
        get() = InstallStatus.needsInstall(context)

}
