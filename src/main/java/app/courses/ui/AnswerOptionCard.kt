/*
 * Draws one answer choice as a row, with a round state indicator followed by the option label. The
 * three flags set the indicator colours, and the rest of the row stays the same. The card
 * implements a composable function of ColumnScope, so it can be passed directly wherever such
 * content is expected. Nothing here holds or changes state, so the caller supplies the flags on
 * each render.
 */
package app.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import editor.theme.AppTheme

class AnswerOptionCard(
    @JvmField val incorrect: Boolean,
    @JvmField val correct: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val colors: AppTheme,
    @JvmField val label: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        val sel = selected
        val cor = correct
        val inc = incorrect
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Round indicator: red for a wrong answer, green for a right one, accent when only selected
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(
                        2.dp,
                        if (inc) Color(0xFFDC2626) else if (cor) Color(0xFF10B981) else (if (sel) colors.accent else colors.border),
                        CircleShape
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.Center
            ) {
                // Both the ring and the dot check the flags in the same order: incorrect first,
                // then correct, then selected. An option flagged both incorrect and correct
                // therefore takes the incorrect colour. The inner dot appears only when the option
                // is selected, so a correct option that was not picked shows a coloured ring with
                // no dot. The dot is 20dp minus 4dp of padding on each side, which makes it 12dp.
                if (sel) {
                    Box(
                        Modifier.fillMaxSize().clip(CircleShape).background(
                            if (inc) Color(0xFFDC2626) else (if (cor) Color(0xFF10B981) else colors.accent)
                        )
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            MDText(
                label,
                false,
                color = colors.textPrimary
            )
        }
    }
}
