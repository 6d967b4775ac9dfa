/*
 * Lists a topic's lessons as numbered row cards in a padded column with 8dp gaps. A tap reports
 * the lesson's zero-based position in topic.lessons to the caller.
 */
package app.courses.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic

// Lessons of the expanded topic
@Composable
fun AnimatedVisibilityScope.LessonListContent(
    topic: Topic,
    onLessonClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        topic.lessons.forEachIndexed { index, lesson ->
            LessonRowCard(
                lessonNumber = index + 1,
                title = lesson.title,
                stepCount = lesson.steps.size
            ) {
                // The callback receives the zero-based index, not the displayed number.
                onLessonClick(index)
            }
        }
    }
}
