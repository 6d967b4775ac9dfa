/*
 * Draws each gap-fill answer as a rounded monospace chip in a flow row, so chips wrap onto a new
 * line when the width runs out. The class serves as the FlowRowScope content lambda, and its scope
 * parameter is not read. Each chip's click handler is a GapAnswerClickAction given the answer
 * list, the tapped answer and the selected list, so both state lists are shared with that action.
 */
package app.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import editor.theme.AppTheme

internal class GapsFillAnswersRow(
    private val answers: SnapshotStateList<Step.GapsFillAnswer>,
    private val theme: AppTheme,
    private val selectedAnswers: SnapshotStateList<Step.GapsFillAnswer>
) : @Composable (androidx.compose.foundation.layout.FlowRowScope) -> Unit {
    @Composable
    override fun invoke(p1: androidx.compose.foundation.layout.FlowRowScope) {
        // Reading the snapshot list during composition subscribes to it, so adding or removing
        // answers recomposes the row.
        for (answer in answers) {
            // Modifier order matters here: clip comes before background so the fill is rounded,
            // and padding comes after clickable so the tap area covers the whole padded chip.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(theme.surface)
                    .border(0.5.dp, theme.onSurface.copy(alpha = 0.2f), RoundedCornerShape(6.dp))
                    .clickable(onClick = GapAnswerClickAction(answers, answer, selectedAnswers))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    text = answer.text,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = theme.codeText,
                        fontSize = 14.sp,
                        fontFamily = FontFamily.Monospace,
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}
