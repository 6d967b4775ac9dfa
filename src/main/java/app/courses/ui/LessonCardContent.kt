/*
 * Builds the body of a lesson card: a bold step title, then content chosen by the step's type,
 * then an optional status line or output box, and last an optional explanation box, stacked with
 * 16 dp spacing. The caller owns all answer and run state and passes it in. Each branch uses only
 * the parts that fit its step type, and the setter and run callbacks send user actions back to the
 * caller.
 */
package app.courses.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

@Composable
fun ColumnScope.LessonCardContent(
    step: Step,
    theme: AppTheme,
    quizIndex: Int?,
    quizMarkerSetter: (Int) -> Unit,
    isSubmitted: Boolean,
    disableSelection: Boolean,
    selectedOptionIds: Set<String>,
    onSelectionSetter: (Set<String>) -> Unit,
    gapInputs: SnapshotStateList<String>,
    simpleAnswers: SnapshotStateList<String?>,
    evalAnswers: SnapshotStateMap<String, String>,
    gapEvalAnswers: SnapshotStateMap<String, String>,
    sourceCode: String,
    runMarkerSetter: (Int) -> Unit,
    run: () -> Unit,
    isRunning: Boolean,
    statusText: String?,
    statusTitle: String?,
    explanationText: String?
) {
    Column(
        modifier = Modifier.Companion.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // Keeps titleLarge but sets size, weight and line height, and uses the theme's primary
        // text colour.
        val titleStyle = MaterialTheme.typography.titleLarge.copy(
            color = theme.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Companion.Bold,
            lineHeight = 28.sp
        )
        Text(text = step.title, style = titleStyle)
        // Each branch takes only its own part of the caller's state; for example, single-choice
        // quizzes use quizIndex and quizMarkerSetter, code questions use sourceCode, run and
        // isRunning, and both gap-fill simple and eval questions go to GapsFillSimpleCard with
        // gapInputs and simpleAnswers.
        when (step) {
            is Step.TextLesson -> {
                // The markdown body comes first; the code block below it is drawn only when the
                // content has a snippet.
                markdownText(step.content.text)
                val snippet = step.content.code
                if (snippet != null) {
                    CodeBlock(snippet)
                }
            }

            is Step.QuizQuestion -> quizCard(
                index = quizIndex,
                selectedSetter = quizMarkerSetter,
                step = step,
                theme = theme,
                readOnly = isSubmitted,
                disableSelection = disableSelection
            )

            is Step.MultiQuizQuestion -> multiQuizCard(selectedOptionIds, onSelectionSetter, step, theme, isSubmitted, disableSelection)
            is Step.GapsChooseQuestion -> GapsChooseCard(step)
            is Step.GapsFillSimpleQuestion -> GapsFillSimpleCard(
                question = step,
                sourceCode = gapInputs,
                tree = simpleAnswers
            )

            is Step.GapsFillEvalQuestion -> GapsFillSimpleCard(
                question = step,
                sourceCode = gapInputs,
                tree = simpleAnswers
            )

            is Step.GapFillInlineQuestion -> GapFillInlineCard(step, evalAnswers)
            is Step.GapFillEvalQuestion -> GapFillEvalCard(step, gapEvalAnswers)
            is Step.IcpcQuestion -> icpcCard(
                question = step,
                initialCode = sourceCode,
                runSpec = runMarkerSetter,
                runInput = run,
                isRunning = isRunning
            )
        }
        // Output box when there is output, otherwise the bare status title
        if (statusText != null) {
            // For example, statusText "42" with a null title gives an OutputBox titled "Output"; a
            // null statusText with title "Running" gives plain secondary text; if both are null,
            // nothing is drawn.
            OutputBox(statusTitle ?: "Output", statusText, theme)
        } else if (statusTitle != null) {
            Text(
                text = statusTitle,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = theme.textSecondary,
                    fontSize = 14.sp
                )
            )
        }
        // The explanation does not depend on the status and is always placed below any output.
        if (explanationText != null) {
            explanationBox(explanationText, theme)
        }
    }
}
