/*
 * Creates the Android TextView for one reply, rendering its display text as Markdown through the
 * owner's markwon instance in the theme's onSurface color at 16 sp.
 */
package ixsato

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply

class ReplyViewFactory(
    val owner: MarkdownViewModel,
    val reply: GPTUiReply,
    val theme: AppTheme
) : Function1<Context, TextView> {
    override fun invoke(ctx: Context): TextView {
        return TextView(ctx).apply {
            val p = reply.displaytext
            owner.markwon.setMarkdown(this, p)
            setTextColor(theme.onSurface.toArgb())
            textSize = 16f
        }
    }
}
