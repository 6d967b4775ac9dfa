package app.courses.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

/** Moves a tapped answer from the pool to the end of the placed answers. */
internal class GapAnswerClickAction(
    private val answers: SnapshotStateList<Step.GapsFillAnswer>,
    private val answer: Step.GapsFillAnswer,
    private val selectedAnswers: SnapshotStateList<Step.GapsFillAnswer>
) : () -> Unit {
    override fun invoke() {
        answers.remove(answer)
        selectedAnswers.add(answer)
    }
}
