package ixsato

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.editor2.applyColorScheme
import app.editor2.createEditor
import locals.LocalEditorSettings

/**
 * A code block drawn by the sora editor in the user's code colour scheme, without line numbers or
 * language server; onEdit, when given, gets the text after each change.
 */
@Composable
fun CodeEditor(modifier: Modifier, text: String, editable: Boolean, onEdit: ((String) -> Unit)?) {
    val context = LocalContext.current
    val scheme = LocalEditorSettings.current.fontFamily.value
    val colorScheme = remember(scheme) { scheme.applyColorScheme(context) }
    AndroidView(
        factory = { ctx ->
            createEditor(ctx, showLineNumbers = false, enableFullLsp = false).apply {
                setText(text)
                isEditable = editable
                if (onEdit != null) onUserEdit = { _, _, _ -> onEdit(this.text.toString()) }
            }
        },
        // sora sizes a wrap_content editor within the height it is offered; under the caller's
        // verticalScroll that is unbounded (0), so it is offered the code block's 150dp cap.
        modifier = modifier.heightIn(max = 150.dp),
        update = { it.colorScheme = colorScheme },
    )
}
