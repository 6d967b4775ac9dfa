/*
 * Listens for split-install session updates and turns the terminal ones into a result on the
 * deferred that getPathAndDownloadCoroutine awaits. Installed completes it with the module's
 * native library path, while failed and canceled complete it with "/failed". On each terminal
 * status it also unregisters the listener held in server.router and clears that field.
 */
package app.pip.server

import android.util.Log
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlinx.coroutines.CompletableDeferred
import storage.AppStorage

class ModuleInstallListener(
    private val server: PipHttpServer,
    private val deferred: CompletableDeferred<String>,
    private val module: String
) : SplitInstallStateUpdatedListener {
    // Status 5 is installed, 6 failed and 7 canceled; other states are ignored
    override fun onStateUpdate(obj: SplitInstallSessionState) {
        when (obj.status()) {
            5 -> {
                Log.d(server.tag, "Module installed successfully")
                // Unregisters the held listener once and clears it, so a repeated terminal
                // status skips this step.
                server.router?.let {
                    server.store.unregisterListener(it)
                    server.router = null
                }
                // Only the first complete call sets the value; later terminal updates leave it
                // unchanged.
                deferred.complete(AppStorage.paths.findNativeLib("lib$module.so").absolutePath)
            }
            6 -> {
                Log.e(server.tag, "Module installation failed")
                server.router?.let {
                    server.store.unregisterListener(it)
                    server.router = null
                }
                // Failure and cancel share this result, so callers cannot tell them apart; only
                // the log line differs.
                deferred.complete("/failed")
            }
            7 -> {
                Log.d(server.tag, "Module installation canceled")
                server.router?.let {
                    server.store.unregisterListener(it)
                    server.router = null
                }
                deferred.complete("/failed")
            }
        }
    }
}
