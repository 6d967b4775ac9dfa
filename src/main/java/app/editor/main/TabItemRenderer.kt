/*
 * Renders the tab at a given index of the tabs snapshot as a lazy row item. The tab is marked
 * selected when its index equals the view model's activeTabIndex, and the close action is passed
 * to closeTab.
 */
package app.editor.main

import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.viewmodel.MainViewModel

class TabItemRenderer(
    val tabs: List<EditorTabState>,
    val viewModel: MainViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val tab = tabs[index]
        val selected = index == viewModel.activeTabIndex.intValue

        EditorTabLayout(
            selected = selected,
            tab = tab,
            onTabSelected = { t ->
                Log.d(viewModel.logTag, "selectTab $t")
                viewModel.tabs.value.indexOf(t).takeIf { it in viewModel.tabs.value.indices }?.let { realIdx ->
                    viewModel.activeTabIndex.intValue = realIdx
                }
            },
            onCloseTab = { t ->
                viewModel.closeTab(t)
            }
        )
    }
}
