/*
 * Holds one question and its answers map so GapFillEvalCard can be re-invoked with exactly the
 * objects it first saw. The map reference is kept, not its contents, so the re-run reads whatever
 * the map holds at that time.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for GapFillEvalCard, holding the question and the answers map across
 * recompositions.
 */
public final class GapFillEvalComposable implements Function2 {
    public final Step.GapFillEvalQuestion question;

    /**
     * SnapshotStateMap is observable by Compose, so reads from it inside the card are tracked for
     * recomposition.
     */
    public final SnapshotStateMap answers;
    public final int $changed;

    public GapFillEvalComposable(Step.GapFillEvalQuestion question, SnapshotStateMap answers, int changed) {
        this.question = question;
        this.answers = answers;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set on the captured flags and run through updateChangedFlags before the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Step.GapFillEvalQuestion question = this.question;
        SnapshotStateMap answers = this.answers;
        // Arguments go in constructor order, with composer and flags last.
        CourseLearningScreenKt.GapFillEvalCard(question, answers, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
