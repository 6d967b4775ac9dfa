/*
 * Holds a suspending block that run calls directly in the current coroutine.
 */
package app.http.content

import kotlinx.coroutines.CoroutineScope

class BlockingRedispatchAction(private val block: suspend () -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        block()
    }
}
