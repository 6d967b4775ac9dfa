/*
 * Creates an editor tab holding the given text, appends it to the view model's tab list and logs
 * the new tab count.
 */
package app.viewmodel

import android.util.Log
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

class AddTabWithContentJob(
    private val content: String,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        val newTab = EditorTabState.createNewWithContent(content)
        viewModel.appendTab(newTab)
        Log.d(viewModel.logTag, "after addNewTabWithContent  " + viewModel.tabs.value.size)
    }
}
