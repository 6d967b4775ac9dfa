package app.pip.server

import android.util.Log
import kotlinx.coroutines.CompletableDeferred

suspend fun PipHttpServer.getPathAndDownloadCoroutine(module: String): String {
    // A module already listed in store.b() returns its library path without any request.
    if (module in store.b()) {
        return J8.d_2.c().g("lib$module.so").absolutePath
    }
    val deferred = CompletableDeferred<String>()
    try {
        val request = X4.c_2.a().apply {
            a(module)
        }.b()
        router = ModuleInstallListener(this, deferred, module)
        store.a(InstallStateListener())
        store.d(request).c(InstallTaskListener(this, deferred))
        return deferred.await()
    } catch (e: Exception) {
        Log.e(this.tag, "Error during module installation", e)
        return "/failed"
    }
}
