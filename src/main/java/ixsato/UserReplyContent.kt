package ixsato

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import editor.theme.AppTheme

/**
 * The text of the user's chat bubble.
 */
@Composable
fun UserReplyContent(theme: AppTheme, content: String) {
    Text(text = content, color = theme.onSurface)
}
