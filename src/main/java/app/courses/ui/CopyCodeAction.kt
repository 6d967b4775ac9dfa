/*
 * Copies a snippet's text to the system clipboard as plain text labelled "code", then shows a
 * short toast; as a function type, an instance can serve directly as a no-argument click callback.
 */
package app.courses.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import iiec.core.Ui.CodeEditor.Screens.courses.models.CodeSnippet

class CopyCodeAction(
    val context: Context,
    val snippet: CodeSnippet
) : () -> Unit {
    override fun invoke() {
        // The cast assumes the clipboard service exists in this context.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(
            ClipData.newPlainText(
                "code",
                snippet.snippet
            )
        )
        Toast.makeText(context, "Code Copied", Toast.LENGTH_SHORT).show()
    }
}
