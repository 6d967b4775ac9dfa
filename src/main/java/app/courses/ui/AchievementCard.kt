/*
 * Lays out one achievement row in Compose: a plain circle, a title above a subtitle, and a footer
 * text at the far end, all coloured from the supplied AppTheme. The class works as a composable
 * value, and calling invoke with a ColumnScope draws a row that fills the space it is given.
 */
package app.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight.Companion.Medium
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme

class AchievementCardContent(
    @JvmField val colors: AppTheme,
    @JvmField val footer: String,
    @JvmField val title: String,
    @JvmField val subtitle: String
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp).fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp placeholder circle filled with surfaceVariant, with no content of its own.
            Box(
                Modifier.size(40.dp).background(
                    colors.surfaceVariant,
                    CircleShape
                )
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1 from the Row scope gives the text column all the width left after the
            // circle, the 12dp spacer and the footer. This keeps the footer at the right edge
            // however long the title is.
            Column(modifier = Modifier.weight(1.0f)) {
                Text(
                    title,
                    color = colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = Medium
                )
                Text(
                    subtitle,
                    color = colors.textSecondary,
                    fontSize = 12.sp
                )
            }
            Text(
                footer,
                color = colors.textMuted,
                fontSize = 12.sp
            )
        }
    }
}
