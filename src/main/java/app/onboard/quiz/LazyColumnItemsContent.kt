package app.onboard.quiz

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class LazyColumnItemsContent(
    private val items: List<Int>,
    private val expandedIds: HashSet<Int>,
    private val expandedState: MutableState<Int?>
) : (LazyListScope) -> Unit {
    /**
     * The key is null, so items are keyed by position. OptionIndexKey is passed as the content
     * type.
     */
    override operator fun invoke(  lazyColumn: LazyListScope) = lazyColumn.items(
            items.size,
           null,
        OptionIndexKey(items),
            QuizOptionItem(items, expandedIds, items, expandedState)
        )

}
