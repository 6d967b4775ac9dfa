package ixsato

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply

/**
 * A text part of a bot reply, drawn as Markdown in a TextView by the model's Markwon.
 */
@Composable
fun replyContent(model: MarkdownViewModel, gptreply: GPTUiReply, colors: AppTheme) {
    AndroidView(factory = ReplyViewFactory(model, gptreply, colors), update = ReplyViewUpdater(model, gptreply, colors))
}
