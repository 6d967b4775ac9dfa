/*
 * Records the tab count and, when it changed, scrolls the tab row to the selected tab.
 */
package app.editor.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun tabCountChangeCoroutine(
    tabs: List<EditorTabState>,
    selectedIndex: Int,
    scope: CoroutineScope,
    countState: MutableState<Int>,
    tabScroller: LazyListState
)
{
    val newCount = tabs.size
    // Compared before the store below, so 3 stored with 4 tabs gives true.
    val changed = newCount != countState.value
    countState.value = tabs.size

    // A negative index never scrolls, even after a count change.
    if (selectedIndex >= 0 && changed)
    {
        scope.launch {
            tabScroller.animateScrollToItem(selectedIndex)
        }
    }
}
