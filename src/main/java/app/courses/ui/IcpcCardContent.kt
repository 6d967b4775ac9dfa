/*
 * Shows a course's code in an editor that fills the available space and is created with editing
 * turned off, with the caller's change callback passed on as its edit listener.
 */
package app.courses.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editor.ReadOnlyEditor
import app.editor2.AppCodeEditor

class IcpcCardContent(
    private val courseCode: String,
    private val onCodeChange: (String) -> Unit
) {
    @Composable
    fun Content() {
        val editorModifier = Modifier.fillMaxSize(1f)
        AppCodeEditor.ReadOnlyEditor(
            modifier = editorModifier,
            code = courseCode,
            editable = false,
            onEditListener = onCodeChange
        )
    }
}
