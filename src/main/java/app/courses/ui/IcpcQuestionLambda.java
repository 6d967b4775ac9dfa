package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

/**
 * Restart block for IcpcCard, capturing the question, the current text, the callbacks and the
 * flag.
 */
public final class IcpcQuestionLambda implements w8.p_2 {
    public final boolean code;
    public final int flags;
    public final String lesson;
    public final w8.l_2 onAnswer;
    public final w8.a_2 onSubmit;
    public final Step.IcpcQuestion question2;

    public IcpcQuestionLambda(Step.IcpcQuestion icpcQuestion, String str, w8.l_2 function1, w8.a_2 function0, boolean z, int i) {
        this.question2 = icpcQuestion;
        this.lesson = str;
        this.onAnswer = function1;
        this.onSubmit = function0;
        this.code = z;
        this.flags = i;
    }

    @Override // w8.p_2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Setting bit 0 forces the re-run instead of letting it skip.
        CourseLearningScreenKt.IcpcCard(this.question2, this.lesson, this.onAnswer, this.onSubmit, this.code, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return h8.E_2.a;
    }
}
