/*
 * Lays out an inline gap-fill question by splitting its template into lines and rendering each
 * through TemplateLineView, with the question's blanks and one shared map of entered values. The
 * padded column sits in a horizontally scrollable box, so long code lines can scroll sideways.
 */
package app.courses.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

@Composable
fun ColumnScope.GapFillInlineCardContent(
    question: Step.GapFillInlineQuestion,
    values: SnapshotStateMap<Int, String>,
    theme: AppTheme
) {
    // Every line receives the same values map, so all rows read one shared snapshot state keyed by
    // blank number.
    Box(modifier = Modifier.Companion.horizontalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.Companion.padding(12.dp),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // lines() splits on any line break, and an empty template still yields one empty line,
            // so one row is drawn.
            question.template.lines().forEach { line ->
                TemplateLineView(line = line, blanks = question.blanks, blankSelections = values, colors = theme)
            }
        }
    }
}
