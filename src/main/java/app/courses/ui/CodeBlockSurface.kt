/*
 * Renders a code snippet in a read-only, sideways-scrolling editor with a copy icon below it, as
 * the content of a Column. The class is a composable function value, so it can be passed where a
 * ColumnScope lambda is expected, and its scope parameter is not read. The two children are
 * emitted in order, so the column stacks the editor above the icon row. The icon's press handler
 * is a CopyCodeAction built from the same context and snippet held here.
 */
package app.courses.ui

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.editor.ReadOnlyEditor
import app.ui.theme.scalingonPress
import app.editor2.AppCodeEditor
import iiec.core.Ui.CodeEditor.Screens.courses.models.CodeSnippet

internal class CodeBlockSurface(
    private val snippet: CodeSnippet,
    private val context: Context,
    private val tintColor: Color
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        val context = context
        val snippet = snippet
        val tintColor = tintColor
        // Caps the editor at 300dp tall, and wrapContentHeight lets a short snippet take only its
        // own height below that cap.
        Box(
            modifier = Modifier
                .heightIn(max = 300.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The horizontal scroll lets long lines run past the screen width instead of being cut
            // off.
            AppCodeEditor.ReadOnlyEditor(
                modifier = Modifier
                    .wrapContentHeight()
                    .horizontalScroll(rememberScrollState(), enabled = true),
                code = snippet.snippet,
                editable = false
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.7 alpha dims the tint next to the code, and "Copy" is what accessibility
            // services read for the icon.
            Icon(
                painter = androidx.compose.ui.res.painterResource(id = app.R.drawable.round_content_copy_24),
                contentDescription = "Copy",
                modifier = Modifier
                    .size(24.dp)
                    .padding(3.dp)
                    .scalingonPress(CopyCodeAction(context, snippet)),
                tint = tintColor.copy(alpha = 0.7f)
            )
        }
    }
}
