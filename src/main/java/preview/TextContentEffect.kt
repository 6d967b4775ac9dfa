/*
 * Writes the text into the current editor; does nothing while no editor exists.
 */
package preview

import androidx.compose.runtime.MutableState
import app.editor2.AppCodeEditor

internal suspend fun textContentEffect(text: String?, editorState: MutableState<AppCodeEditor?>) {
    editorState.value?.textContent = text
}
