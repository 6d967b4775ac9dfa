package app.drawer

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyRow 内容：每个 Tab 项
 */
class LazyRowContent(
    private val items: List<TabItem>,
    private val initialIndex: Int
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        with(scope) {
            // Each tab is drawn as BottomDrawerSection draws it; initialIndex is not read here.
            items(
                items = items
            ) { item ->
                TabLayout(item, Modifier.width(72.dp))
            }
        }
    }
}
