/*
 * Moves one gap-fill answer from one observable list to another when invoked; both lists are
 * captured by reference, so the change is seen wherever they are shared.
 */
package app.courses.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoveGapAnswerAction implements Function0 {

    public final SnapshotStateList answers;
    public final Step.GapsFillAnswer answer;
    public final SnapshotStateList selected;

    public MoveGapAnswerAction(SnapshotStateList answers, Step.GapsFillAnswer answer, SnapshotStateList selected) {
        this.answers = answers;
        this.answer = answer;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        // remove deletes only the first equal element and returns false if none is present, yet
        // add still runs, so the answer is appended to selected either way.
        this.answers.remove(this.answer);
        this.selected.add(this.answer);
        return Unit.INSTANCE;
    }
}
