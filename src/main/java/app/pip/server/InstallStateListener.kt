/*
 * Logs every status update of a split install session under the PipHttpServer tag, printing the
 * status as the library's integer code.
 */
package app.pip.server

import android.util.Log
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

/**
 * Logs each state of a module install.
 */
class InstallStateListener : SplitInstallStateUpdatedListener {
    override fun onStateUpdate(state: SplitInstallSessionState) {
        Log.d("PipHttpServer", "Module install status ${state.status()}")
    }
}
