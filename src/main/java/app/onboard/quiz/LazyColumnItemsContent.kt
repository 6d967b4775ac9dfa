/*
 * Fills a lazy column with one row per quiz option. It passes a null key, so rows are identified
 * by position, and builds each row from QuizOptionItem with the shared expansion state.
 */
package app.onboard.quiz

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import iiec.core.Ui.OnBoarding.Model.QuizOption

class LazyColumnItemsContent(
    private val items: List<QuizOption>,
    private val expandedIds: HashSet<String>,
    private val expandedState: MutableState<Set<Int>>
) : (LazyListScope) -> Unit {
    override operator fun invoke(  lazyColumn: LazyListScope) = lazyColumn.items(
            items.size,
           null,
        OptionIndexKey(items),
            { QuizOptionItem(items, expandedIds, items, expandedState)(this, it) }
        )

}
