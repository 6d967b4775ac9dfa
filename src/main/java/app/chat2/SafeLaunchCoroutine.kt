package app.chat2

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope, ignoring cancellation and logging any other exception.
 */
fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit) {
    launch {
        try {
            // Cancellation is swallowed, not rethrown; other exceptions are logged and the job
            // completes normally.
            block()
        } catch (e: CancellationException) {
            // Normal cancellation
        } catch (e: Exception) {
            Log.e("TAG", "Coroutine error", e)
        }
    }
}
