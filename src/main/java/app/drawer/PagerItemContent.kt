/*
 * Renders one pager page by calling the screen of the tab at the same position as the page index.
 */
package app.drawer

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * HorizontalPager 内容：根据页面索引显示对应 Tab 的 screen
 */
class PagerItemContent(
    private val items: List<TabItem>
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        items[page].screen()
    }
}
