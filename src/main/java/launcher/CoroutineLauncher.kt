/*
 * Calls CoroutineScope.launch, swapping in launch's own defaults for the arguments a bit mask
 * marks.
 */
package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * With mask 3 both context and start are ignored, giving EmptyCoroutineContext and
 * CoroutineStart.DEFAULT; a null context gives EmptyCoroutineContext under any mask.
 */
object CoroutineLauncher {
    /**
     * CoroutineScope.launch with its defaults for the arguments flagged in mask: 1 the context,
     * 2 the start.
     */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start,
        block
    )
}
