/*
 * Restarts GapsFillSimpleQuestionCard with the two question objects and the two SnapshotStateLists
 * captured at the original call. The lists are held by reference, so edits the card makes through
 * them are shared with whoever created this lambda. The mask passed to invoke is unboxed and then
 * discarded.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

public final class GapsFillContentLambda implements kotlin.jvm.functions.Function2 {
    public final SnapshotStateList answers;
    public final int changed;
    public final SnapshotStateList drafts;
    public final int flags;
    public final Step.GapsFillEvalQuestion lesson;
    public final Step.GapsFillSimpleQuestion question2;

    public GapsFillContentLambda(Step.GapsFillSimpleQuestion gapsFillSimpleQuestion, Step.GapsFillEvalQuestion gapsFillEvalQuestion, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, int i, int i2) {
        this.question2 = gapsFillSimpleQuestion;
        this.lesson = gapsFillEvalQuestion;
        this.answers = snapshotStateList;
        this.drafts = snapshotStateList2;
        this.flags = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Only flags goes through updateChangedFlags, with the force bit added; changed is passed
        // on exactly as captured, so its bits are never adjusted here.
        CourseLearningScreenKt.GapsFillSimpleQuestionCard(this.question2, this.lesson, this.answers, this.drafts, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
