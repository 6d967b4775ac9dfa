package app.pip.server

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CompletableDeferred

/**
 * A module install that cannot start answers "/failed", as a failed install does.
 */
class InstallTaskListener(
    private val server: PipHttpServer,
    private val deferred: CompletableDeferred<String>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e(server.tag, "Module installation could not start", e)
        deferred.complete("/failed")
    }
}
