/*
 * Draws an inline blank: a faded underscore placeholder while its text is empty, then the caller's
 * input field.
 */
package app.courses.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import editor.theme.AppTheme

@Composable
fun EditableBlankContent(
    text: String,
    textStyle: TextStyle,
    theme: AppTheme,
    field: @Composable () -> Unit
) {
    // Placeholder underline while the blank is still empty
    if (text.isEmpty()) {
        Text(
            text = "____",
            style = textStyle.copy(color = theme.textSecondary.copy(alpha = 0.6f))
        )
    }
    // The field is drawn whether or not the text is empty.
    field()
}
