/*
 * Resolves a split-install module to the absolute path of its lib<module>.so, installing the
 * module first when it is not yet installed.
 */
package app.pip.server

import android.util.Log
import com.google.android.play.core.splitinstall.SplitInstallRequest
import kotlinx.coroutines.CompletableDeferred
import storage.AppStorage

suspend fun PipHttpServer.getPathAndDownloadCoroutine(module: String): String {
    // A module already listed in store.installedModules returns its library path without any request.
    if (module in store.installedModules) {
        return AppStorage.paths.findNativeLib("lib$module.so").absolutePath
    }
    val deferred = CompletableDeferred<String>()
    try {
        val request = SplitInstallRequest.newBuilder().apply {
            addModule(module)
        }.build()
        val listener = ModuleInstallListener(this, deferred, module)
        // Stored on the server so the listener can unregister itself on a terminal status; the
        // finally block unregisters it again.
        router = listener
        store.registerListener(listener)
        try {
            store.startInstall(request).addOnFailureListener(InstallTaskListener(this, deferred))
            // Suspends until a listener completes the deferred with a path or "/failed".
            return deferred.await()
        } finally {
            store.unregisterListener(listener)
        }
    } catch (e: Exception) {
        Log.e(this.tag, "Error during module installation", e)
        return "/failed"
    }
}
