package ixsato

import app.chat2.TabViewModel
import kotlinx.coroutines.CoroutineScope

/** The tab row's add button: opens a new chat tab and scrolls to it. */
class ClickHandler(private val viewModel: TabViewModel, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() = viewModel.addNewTab(scope)
}
