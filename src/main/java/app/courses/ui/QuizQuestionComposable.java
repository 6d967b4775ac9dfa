/*
 * Holds a quiz question, a nullable selected index, a hint callback, a theme and two flags so
 * QuizCard can be re-run with them. The stored changed word is turned into fresh flags, and the
 * incoming int argument is read but ignored.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;
import editor.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for QuizCard. It re-runs the card with the captured arguments when its recompose
 * scope is invalidated.
 */
public final class QuizQuestionComposable implements Function2 {
    public final Step.QuizQuestion question;

    public final Integer selectedIndex;

    public final AppTheme enabled;
    public final boolean state;
    public final boolean onAnswer;
    public final Function1 showHint;
    public final int $changed;

    /**
     * The constructor takes selectedIndex and showHint before question, unlike the field order,
     * and QuizCard is called in that same order.
     */
    public QuizQuestionComposable(Integer selectedIndex, Function1 showHint, Step.QuizQuestion question, AppTheme enabled, boolean state, boolean onAnswer, int changed) {
        this.question = question;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.state = state;
        this.onAnswer = onAnswer;
        this.showHint = showHint;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Step.QuizQuestion question = this.question;
        AppTheme enabled = this.enabled;
        boolean state = this.state;
        boolean onAnswer = this.onAnswer;
        // selectedIndex is a boxed Integer, so it may be null, and is forwarded unchanged along
        // with showHint.
        CourseLearningScreenKt.QuizCard(this.selectedIndex, this.showHint, question, enabled, state, onAnswer, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
