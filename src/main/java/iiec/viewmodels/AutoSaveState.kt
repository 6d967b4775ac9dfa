/*
 * Holds the open tabs and the selected index that AutoSaveManager saves as JSON, and defaults to
 * one tab on the default file at index 0.
 */
package iiec.viewmodels

import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import storage.AppStorage

data class AutoSaveState(
    val openTabs: List<EditorTabState>,
    val selectedTabIndex: Int,
) {
    companion object {
        fun createDefault(): AutoSaveState {
            return AutoSaveState(
                openTabs = listOf(
                    EditorTabState(AppStorage.getInstance().getDefaultFile().absolutePath)
                ), selectedTabIndex = 0
            )
        }
    }
}
