/*
 * Applies a selection index to the editor and gives it focus after a one-second wait. Success is
 * recorded in ready, so the work happens at most once.
 */
package preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.editor2.AppCodeEditor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun selectionFocusEffect(
    selectionIndex: Int?,
    ready: MutableState<Boolean>,
    editorState: State<AppCodeEditor?>
) {
    // A null index disables the editor and leaves ready unchanged.
    if (selectionIndex == null) {
        editorState.value?.isEnabled = false
        return
    }
    if (ready.value) return

    try {
        // If a key changes during this second, the coroutine is cancelled here and nothing is
        // applied.
        delay(1_000)
        editorState.value?.selectionIndex = selectionIndex
        editorState.value?.isFocusableInTouchMode = true
        editorState.value?.isEnabled = true
        editorState.value?.requestFocus()
        ready.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
