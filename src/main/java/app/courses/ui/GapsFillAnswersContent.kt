/*
 * Renders each answer option of a gaps-fill question as a monospace chip inside the caller's flow
 * row. The caller owns both lists, and they are shared snapshot state. A tap first clears the slot
 * of `userAnswers` at every option's `order`, then writes the tapped option's text into its own
 * `order` slot. The effect is that only one option's text is held across those slots at a time.
 * `userAnswers` must have an index for every `order`, or the write throws.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

// One clickable chip per answer option of a gaps-fill question
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.GapsFillAnswersContent(
    answers: SnapshotStateList<Step.GapsFillAnswer>,
    theme: AppTheme,
    userAnswers: SnapshotStateList<String?>
) {
    for (answer in answers) {
        // Keyed on both lists and the option, so the same lambda instance is reused across
        // recompositions until one of them changes.
        val clickable = remember(answers, answer, userAnswers) {
            {
                // Clearing first replaces an earlier pick. With orders 0 and 1 and `userAnswers`
                // `["a", null]`, tapping the order-1 option yields `[null, "b"]`.
                answers.forEach { other -> userAnswers[other.order] = null }

                userAnswers[answer.order] = answer.text
            }
        }
        // `clip` comes before `background` so the fill takes the rounded shape. `clickable` comes
        // before `padding` so the padded area is tappable too.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(theme.surface)
                .border(0.5.dp, theme.outline.copy(alpha = 0.4f), RoundedCornerShape(6.dp))
                .clickable(onClick = clickable)
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Text(
                text = answer.text,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = theme.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Monospace,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
