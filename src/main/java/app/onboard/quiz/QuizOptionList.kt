/*
 * Fills a lazy list with one row per option, giving every row a null content type and building
 * each row's content from the items, callback, id set and index state.
 */
package app.onboard.quiz

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import iiec.core.Ui.OnBoarding.Model.QuizOption

class QuizOptionList(
    private val items: List<QuizOption>,
    private val content: (QuizOption) -> Unit,
    private val selectedIds: HashSet<String>,
    private val selectedIndex: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            contentType = OptionIndexKey(items),
            itemContent = { index ->
                QuizOptionItemContent(items, content, selectedIds, items, selectedIndex)(this, index)
            },
        )
    }
}
