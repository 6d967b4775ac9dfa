package app.drawer

import androidx.compose.foundation.lazy.items

/**
 * LazyRow 内容：每个 Tab 项
 */
class LazyRowContent(
    private val items: List<TabItem>,
    private val initialIndex: Int
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        with(scope) {
            // Every tab layout gets the same initialIndex and the whole list, not its own
            // position.
            items(
                items = items
            ) { item ->
                TabItemLayout(initialIndex, item, items)
            }
        }
    }
}
