/*
 * Handles one find/replace event. ClearSearch empties the controller's search text. A GotoLine
 * event is passed to GotoLineFocusCoroutine on the main dispatcher. Close and the find and replace
 * events do nothing here.
 */
package app.editor2

import android.util.Log
import androidx.compose.runtime.MutableState
import editor.findreplace.FindReplaceState
import editor.findreplace.FindReplaceState.FindReplaceEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GotoLineCoroutine(
    private val gotoState: FindReplaceEvent,
    private val controller: FindReplaceState,
    private val onDone: () -> Unit,
    private val editorState: MutableState<AppCodeEditor?>
) {

    suspend fun run() {
        when (gotoState) {
            FindReplaceEvent.Close -> {}

            FindReplaceEvent.ClearSearch -> {
                controller.searchText.value = ""
            }

            FindReplaceEvent.FindNext,
            FindReplaceEvent.FindPrevious,
            FindReplaceEvent.ReplaceAll,
            FindReplaceEvent.ReplaceCurrent -> {}

            is FindReplaceEvent.GotoLine -> {
                try {
                    // The editor is an Android view, so the caret move and focus request are
                    // switched to the main thread whatever dispatcher run was called from.
                    withContext(Dispatchers.Main) {
                        GotoLineFocusCoroutine(gotoState, editorState).run()
                    }
                } catch (e: Exception) {
                    Log.wtf("Editor", "GotoLineFailed: ${e.message}")
                    // onDone runs only when the jump throws; a successful jump returns without
                    // calling it.
                    onDone()
                }
            }
        }
    }
}
