/*
 * Restarts IcpcCard with the question, a string, an answer callback, a submit callback and a
 * boolean, all captured at the original call, so recomposition repeats the call with those values.
 * The integer given to invoke is discarded.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

public final class IcpcQuestionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean code;
    public final int flags;
    public final String lesson;
    public final kotlin.jvm.functions.Function1 onAnswer;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final Step.IcpcQuestion question2;

    /**
     * lesson holds the string argument and code holds the boolean; invoke passes all five back in
     * constructor order.
     */
    public IcpcQuestionLambda(Step.IcpcQuestion icpcQuestion, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, boolean z, int i) {
        this.question2 = icpcQuestion;
        this.lesson = str;
        this.onAnswer = function1;
        this.onSubmit = function0;
        this.code = z;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get the force bit before updateChangedFlags, for example 2 becomes 3.
        CourseLearningScreenKt.IcpcCard(this.question2, this.lesson, this.onAnswer, this.onSubmit, this.code, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
