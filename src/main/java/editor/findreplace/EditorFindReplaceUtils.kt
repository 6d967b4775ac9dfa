/*
 * Compose wiring for editor find and replace. remeberFind reruns the editor search whenever the
 * query or its options change, and sends events from the state's actions flow to one remembered
 * FindReplaceActionLambda. collectAsEffect is the generic collector it uses: it is tied to the
 * composition by a LaunchedEffect key and to the lifecycle through CollectAsEffectLambda.
 */
package editor.findreplace

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.editor2.AppCodeEditor
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import editor.findreplace.FindReplaceState.FindReplaceEvent
import io.github.rosemoe.sora.widget.EditorSearcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Find and replace action handler for CodeEditor.
 */
@Composable
fun remeberFind(
    editor: AppCodeEditor,
    findReplaceState: FindReplaceState,
    state: EditorTabState
) {
    val query = findReplaceState.query
    
    // Keyed on the regex and match-case values as well as the query and tab state, so changing
    // either toggle restarts the effect and searches again.
    LaunchedEffect(
        query,
        findReplaceState.useRegex.value,
        findReplaceState.matchCase.value,
        state
    ) {
        if (findReplaceState.query.length > 0) {
            try {
                // Sora's SearchOptions takes an ignore-case flag first, which is why matchCase is
                // negated.
                editor.getSearcher().search(
                    findReplaceState.query,
                    EditorSearcher.SearchOptions(
                        !findReplaceState.matchCase.value,
                        findReplaceState.useRegex.value
                    )
                )
            } catch (e: Exception) {
                // Any exception is logged and the search is stopped, so the failure does not
                // escape the effect.
                Log.e("FindReplace", "search failed: ${e.message}")
                editor.getSearcher().stopSearch()
            }
        } else {
            editor.getSearcher().stopSearch()
        }
    }

    val action = remember(findReplaceState, editor) {
        FindReplaceActionLambda(findReplaceState, editor)
    }

    // Keyed on the remembered action, so collection restarts only when the state or the editor
    // changes. Events are handled on the Main dispatcher.
    findReplaceState.actions.collectAsEffect(
        context = Dispatchers.Main,
        key = action,
        block = { action.invoke(it as FindReplaceEvent) }
    )
}

/**
 * Both overloads compile to static methods that take the Flow first, so the second one needs its
 * own JvmName to avoid a JVM signature clash.
 */
@Composable
fun <T> Flow<T>.collectAsEffect(
    context: CoroutineDispatcher = Dispatchers.Default,
    key: Any? = Unit,
    block: suspend (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(key) {
        CollectAsEffectLambda(
            lifecycleOwner = lifecycleOwner,
            flow = this@collectAsEffect as Flow<Any?>,
            block = block as suspend (Any?) -> Unit,
            context = context
        ).invoke()
    }
}

/**
 * The same collection, with the flow as first argument.
 */
@Composable
@JvmName("collectFlowAsEffect")
fun <T> collectAsEffect(
    flow: Flow<T>,
    context: CoroutineDispatcher = Dispatchers.Default,
    key: Any? = Unit,
    block: suspend (T) -> Unit
) = flow.collectAsEffect(context, key, block)
