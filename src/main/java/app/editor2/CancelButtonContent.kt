/*
 * Draws the label "Cancel" in a Compose row, coloured with the theme's cancel-button text colour.
 */
package app.editor2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import editor.theme.AppTheme

internal class CancelButtonContent(
    private val strings: AppTheme,
) {
    @Composable
    fun RowScope.Content() {
        Text("Cancel", color = strings.cancelButtonTextColor)
    }
}
