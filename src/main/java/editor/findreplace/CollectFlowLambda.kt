/*
 * Starts collecting flow in scope and returns at once. flowOn runs block, added through onEach, on
 * context, and the dropped launchIn Job ends only when the scope is cancelled.
 */
package editor.findreplace

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CollectFlowLambda(
    val flow: Flow<Any?>,
    val block: suspend (Any?) -> Unit,
    val context: CoroutineDispatcher
) {
    fun invoke(scope: CoroutineScope) {
        val flowOfData = flow.onEach(block).flowOn(context)
        flowOfData.launchIn(scope)
    }
}
