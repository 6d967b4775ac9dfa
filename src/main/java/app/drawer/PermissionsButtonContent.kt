/*
 * Provides the bold label for a button that asks for access to all files, colored with the given
 * theme's onPrimary.
 */
package app.drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme

@Composable
fun RowScope.PermissionsButtonContent(theme: AppTheme) {
    Text("Allow access to all files",
       color = theme.onPrimary,
       fontSize = 16.sp , fontWeight = FontWeight.Bold)
}
