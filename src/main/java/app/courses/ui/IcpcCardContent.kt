package app.courses.ui

import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editor.ReadOnlyEditor

class IcpcCardContent(
    private val courseCode: String,
    private val onCodeChange: (String) -> Unit
) {
    @Composable
    fun Content() {
        val editorModifier = h_2.c(Modifier, 1f)
        // The editor is read-only, yet onCodeChange is still passed through as its change
        // callback.
        ReadOnlyEditor.CodeEditor(
            modifier = editorModifier,
            code = courseCode,
            readOnly = true,
            onCodeChanged = onCodeChange
        )
    }
}
