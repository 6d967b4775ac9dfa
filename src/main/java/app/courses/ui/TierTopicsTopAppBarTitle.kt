/*
 * Shows a top app bar title as one Text, using titleLarge at 16 sp, medium weight, 24 sp line
 * height and the theme's primary text colour.
 */
package app.courses.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme

@Composable
fun TierTopicsTopAppBarTitle(title: String, theme: AppTheme) {
    val titleStyle = MaterialTheme.typography.titleLarge.copy(
        color = theme.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )
    Text(text = title, style = titleStyle)
}
