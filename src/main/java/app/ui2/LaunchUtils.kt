/*
 * Launches block in scope on Dispatchers.IO; the Job is discarded, so only cancelling the scope
 * stops it.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    scope.launch {
        withContext(Dispatchers.IO) {
            block()
        }
    }
}
