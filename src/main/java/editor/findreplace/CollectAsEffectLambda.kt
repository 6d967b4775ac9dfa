package editor.findreplace

import androidx.lifecycle.D_2
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CollectAsEffectLambda(
    val lifecycleOwner: LifecycleOwner,
    val flow: Flow<Any?>,
    val block: suspend (Any?) -> Unit,
    val context: CoroutineDispatcher
) {
    suspend fun invoke() {
        // Collection is launched inside the scope that D_2.a supplies for lifecycleOwner.
        D_2.a(lifecycleOwner) {
            CollectFlowLambda(flow, block, context).invoke(this)
        }
    }
}
