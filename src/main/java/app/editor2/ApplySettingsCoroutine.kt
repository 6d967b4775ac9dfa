/*
 * Pushes EditorStateHolder's diagnostics into the current editor, and does nothing while no editor
 * is set.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import editorstate.EditorStateHolder

class ApplySettingsCoroutine(
    private val editorState: MutableState<AppCodeEditor?>
) {

    fun run() = editorState.value?.applyDiagnostics(EditorStateHolder.diagnostics())
}
