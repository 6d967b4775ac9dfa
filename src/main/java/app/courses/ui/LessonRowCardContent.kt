/*
 * Lays out the inside of one lesson row, showing its number, its title and its step count side by
 * side and vertically centred. Only text and spacing are drawn here, with sizes and colours taken
 * from the theme passed in.
 */
package app.courses.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme

@Composable
fun LessonRowCardContent(
    lessonNumber: Int,
    colors: AppTheme,
    title: String,
    stepCount: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For example, a lessonNumber of 3 renders as "3." in the accent colour.
        Text(
            "$lessonNumber.",
            color = colors.accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // weight(1f) makes the title take all the free width, which keeps the count at the right
        // edge; a long title is cut to one line with an ellipsis.
        Text(
            title,
            color = colors.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // For example, a stepCount of 5 renders as "5 steps" in the secondary colour.
        Text(
            "$stepCount steps",
            color = colors.textSecondary,
            fontSize = 11.sp
        )
    }
}
