/*
 * Reapplies one reply's Markdown display text, onSurface color and 16 sp size to an existing
 * TextView, repeating the factory's steps so a reused view shows the current reply and theme.
 */
package ixsato

import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply

class ReplyViewUpdater(
    val owner: MarkdownViewModel,
    val reply: GPTUiReply,
    val theme: AppTheme,
) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        val p = reply.displaytext
        owner.markwon.setMarkdown(textView, p)
        textView.setTextColor(theme.onSurface.toArgb())
        textView.textSize = 16f
    }
}
