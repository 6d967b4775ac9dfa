/*
 * Lets the volume keys move the caret by one character while the autoClose setting is on: volume
 * up moves left and volume down moves right. Returning true consumes the key, and false leaves it
 * to the default handling.
 */
package app.editor2

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import kotlin.math.max
import app.editor.settings.EditorSettingsData

class KeyEventHandler(
    private val focusState: EditorSettingsData,
    private val editorState: MutableState<AppCodeEditor?>
) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {

    override fun invoke(keyEvent: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val event = keyEvent.nativeKeyEvent
        if (focusState.autoClose.value) {
            // With the setting on but no editor attached, every key is reported as consumed.
            val editor = editorState.value ?: return true
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_VOLUME_UP -> {
                        // Both moves are computed from the selection start, so a caret at 5 goes
                        // to 4 or 6, and a caret at 0 stays at 0 on volume up.
                        editor.selectionIndex = max(editor.selectionStartIndex - 1, 0)
                        return true
                    }

                    KeyEvent.KEYCODE_VOLUME_DOWN -> {
                        editor.selectionIndex = editor.selectionStartIndex + 1
                        return true
                    }
                }
            }
        }
        return false
    }
}
