/*
 * Cursor callback that sets hasSelection when its two int values differ. It copies the cursor's
 * left line and column onto the current tab, and skips that step when no tab is open.
 */
package app.editor2

import androidx.compose.runtime.MutableState

import app.viewmodel.MainViewModel

internal class CursorPositionListener(
    private val viewModel: MainViewModel,
    private val hasSelection: MutableState<Boolean>,
) : (AppCodeEditor, Int, Int) -> Unit {
    override fun invoke(
        editor: AppCodeEditor,
        oldValue: Int,
        newValue: Int,
    ) {
        hasSelection.value = oldValue != newValue
        val line = editor.cursor.leftLine
        val column = editor.cursor.leftColumn
        viewModel.currentTab?.displayLine = line
        viewModel.currentTab?.displayColumn = column
    }
}
