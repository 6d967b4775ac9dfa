/*
 * Adds one lazy-row item per tab, then a trailing close item only when the tab list is non-empty.
 */
package app.editor.main

import androidx.compose.foundation.lazy.LazyListScope
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.viewmodel.MainViewModel

fun LazyListScope.LazyRowTabsContent(
    tabs: List<EditorTabState>,
    viewModel: MainViewModel,
    onClose: () -> Unit,
) {
    items(tabs.size) { index -> TabItemRenderer(tabs, viewModel)(this, index) }
    if (tabs.isNotEmpty()) {
        item { CloseIconItem(onClick = onClose)(this) }
    }
}
