/*
 * Uses the same kind-based dispatch as EditorConfigLambda: kind 0 routes a tree node by its type.
 * Any other kind runs as a LazyColumn body, with first as the list of problems and second as the
 * EditorTabState. The list always starts with one item: the empty-state content when there are no
 * problems, or otherwise a header followed by one row per problem.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.bonsai.node.FileLoadResult
import app.bonsai.node.LoadResult
import app.drawer.ErrorItemLambda
import app.drawer.ErrorsComposableLambdas
import app.drawer.ErrorsHeaderLambda
import app.drawer.ItemContentTypeLambda
import app.drawer.ItemLookupLambda
import app.drawer.KeyedItemLambda
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import java.nio.file.Path

/* kind 0: hands a tree node to the path or the content callback; any other kind fills the problems list */
@Suppress("UNCHECKED_CAST")
class TabContentLambda(
    @JvmField val `kind`: Int,
    @JvmField val `first`: Any?,
    @JvmField val `second`: Any?,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (`kind`) {
            0 -> {
                // A non-LoadResult argument throws ClassCastException.
                val `p` = p0 as LoadResult
                if (`p` is FileLoadResult) {
                    (`first` as (Path) -> Unit).invoke(`p`.path)
                } else {
                    (`second` as (Any?) -> Unit).invoke(`p`.content)
                }
            }
            else -> {
                val `$this$LazyColumn` = p0 as LazyListScope
                val problems = `first` as List<*>
                val tabState = `second` as EditorTabState
                // the item bodies are composable lambda classes, wrapped the way the lazy list expects them
                if (problems.isEmpty()) {
                    `$this$LazyColumn`.item(
                        content = composableLambdaInstance(-1685734848, true, ErrorsComposableLambdas(tabState))
                            as @Composable LazyItemScope.() -> Unit
                    )
                } else {
                    `$this$LazyColumn`.item(
                        content = composableLambdaInstance(-1035352873, true, ErrorsHeaderLambda(tabState))
                            as @Composable LazyItemScope.() -> Unit
                    )
                    val keySelector = KeyedItemLambda(0)
                    // Rows are addressed by index into problems. For 3 problems the lazy list asks
                    // for indexes 0, 1 and 2, using ItemLookupLambda for each key,
                    // ItemContentTypeLambda for its content type and ErrorItemLambda to draw it.
                    // The count is taken from problems.size at the time this body runs.
                    `$this$LazyColumn`.items(
                        problems.size,
                        ItemLookupLambda(keySelector, problems),
                        ItemContentTypeLambda(problems),
                        composableLambdaInstance(-1091073711, true, ErrorItemLambda(problems))
                            as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
        }
    }
}
