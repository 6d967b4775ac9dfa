package app.viewmodel

import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Runs after a tab was saved from the close prompt and closes that tab.
 */
class SaveTabCompletion(private val viewModel: MainViewModel, private val tab: EditorTabState) : () -> Unit {
    override fun invoke() = viewModel.doRealCloseTab(tab)
}
