/*
 * Pager page content: looks up the tab state at the page index in tabState.tabs and shows
 * CompanionScreen with it.
 */
package ixsato

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.chat2.TabViewModel

class PagerPageContent(
    val content: () -> Unit,
    val tabState:TabViewModel
) : @Composable (PagerScope, Int) -> Unit{
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        val pageState=tabState.tabs[page]
        CompanionScreen(content,pageState)
    }
}
