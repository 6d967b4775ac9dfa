/*
 * Renders the header row of a tab's problem list, with the tab's display title, its file path as
 * subtitle and the file-header icon; the LazyItemScope argument is unused.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

internal class ErrorsHeaderLambda(
    private val tabState: EditorTabState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        ErrorRow(
            title = tabState.displayTitle,
            subtitle = tabState.filePath,
            file = R.drawable.ic_tab_file_header
        )
    }
}
