package ixsato

import app.chat2.TabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closes the tab at [index], deleting its file, and keeps the pager on a valid page. */
class CloseTabLambda(
    private val viewModel: TabViewModel,
    private val index: Int,
    private val scope: CoroutineScope,
) : Function1<Int, Unit> {
    /**
     * The argument is not used. The tab to close is the index captured at construction, which is
     * why the caller keys remember on it.
     */
    override fun invoke(ignored: Int): Unit {
        val pagerState = viewModel.tabIndex
        val currentPage = pagerState.currentPage
        // Step back one page when the closed tab is the current one or lies before it
        val newPage = if (index <= currentPage && pagerState.currentPage > 0) {
            pagerState.currentPage - 1
        } else {
            pagerState.currentPage
        }
        val tabs = viewModel.tabs
        val tabToClose = tabs[index]
        // A failed delete is only logged. The tab is still removed.
        try {
            tabToClose.file?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tabs.remove(tabToClose)
        // When the last tab is closed, newPage is already 0.
        if (tabs.size == 0) {
            viewModel.createTabFile(scope)
        }
        scope.launch { viewModel.tabIndex.animateScrollToPage(newPage) }
    }
}
