/*
 * Lays out a topic card's body. A header row holds the title, lesson and step totals, and an arrow
 * reflecting the expanded flag. Below it, the lesson list appears with an animation while that
 * flag is true. The flag is owned and toggled by the enclosing card and only read here. The
 * lesson-index callback is passed straight to `LessonListContent`, which decides which index each
 * lesson reports.
 */
package app.courses.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic

// Card body of a topic: title, lesson and step counts, expand icon and the expandable lesson list
@Composable
internal fun ColumnScope.TopicCardBody(
    theme: AppTheme,
    topic: Topic,
    expanded: MutableState<Boolean>,
    onClick: (Int) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text column take all width the icon leaves, pushing the arrow to
            // the row's end.
            Column(modifier = Modifier.weight(1.0f)) {
                Text(
                    text = topic.title,
                    color = theme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                val size = topic.lessons.size
                // Totals steps over all lessons. Lessons with 3 and 5 steps show "2 lessons · 8
                // steps", and a topic without lessons shows "0 lessons · 0 steps".
                val steps = topic.lessons.sumOf { it.steps.size }
                Text(
                    text = "$size lessons · $steps steps",
                    color = theme.textSecondary,
                    fontSize = 13.sp
                )
            }
            // Arrow up while expanded, down while collapsed. It is decorative only, so it has no
            // content description.
            Icon(
                imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = theme.textSecondary
            )
        }
        // When collapsed, the list animates out and then leaves composition, so lesson rows exist
        // only while expanded.
        AnimatedVisibility(visible = expanded.value) {
            LessonListContent(topic, onClick)
        }
    }
}
