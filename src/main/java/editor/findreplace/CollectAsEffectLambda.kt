/*
 * Suspends for as long as it collects. Each time lifecycleOwner reaches STARTED, a new
 * CollectFlowLambda collection starts, and that collection is cancelled when the lifecycle drops
 * below STARTED.
 */
package editor.findreplace

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CollectAsEffectLambda(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<Any?>,
    val block: suspend (Any?) -> Unit,
    val context: CoroutineDispatcher
) {
    suspend fun invoke() {
        // Collection is launched inside the scope that repeatOnLifecycle supplies for lifecycleOwner.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectFlowLambda(flow, block, context).invoke(this)
        }
    }
}
