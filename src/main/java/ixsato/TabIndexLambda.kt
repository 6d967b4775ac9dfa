package ixsato

import app.chat2.TabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Moves the pager to the tab picked in the tab row. */
class TabIndexLambda(
    private val viewModel: TabViewModel,
    private val scope: CoroutineScope,
) : Function1<Int, Unit> {
    /**
     * The index is the tab tapped in the row. The scroll runs in the composable's coroutine scope.
     */
    override fun invoke(index: Int): Unit {
        scope.launch { viewModel.tabIndex.animateScrollToPage(index) }
    }
}
