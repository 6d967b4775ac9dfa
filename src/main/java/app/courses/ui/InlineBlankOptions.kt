/*
 * Draws each option of an inline blank as a tappable monospace chip inside a flow row,
 * highlighting the chip whose text equals selectedAnswer. A tap writes into answerState under the
 * blank's id, and the caller passes the stored value back in as selectedAnswer.
 */
package app.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import editor.theme.AppTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.InlineBlankOptions(
    inlineBlank: Step.InlineBlank, 
    selectedAnswer: String, 
    colors: AppTheme,
    answerState: SnapshotStateMap<Int, String?>
) {
    inlineBlank.options.forEach { option ->
        val isSelected = selectedAnswer == option
        
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(if (isSelected) colors.accent.copy(alpha = 0.1f) else colors.surface)
                .border(if (isSelected) 1.dp else 0.5.dp, if (isSelected) colors.accent else colors.border, RoundedCornerShape(6.dp))
                .clickable { 
                    // Tapping the selected chip stores null, which clears it; tapping another chip
                    // replaces the stored value, so each blank id holds at most one answer.
                    answerState[inlineBlank.id] = if (isSelected) null else option 
                }
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Text(
                text = option,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = if (isSelected) colors.accent else colors.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Monospace
                )
            )
        }
    }
}
