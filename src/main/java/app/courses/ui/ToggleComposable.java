/*
 * Holds a label, a boolean, an action, a theme and two more booleans so AnswerOption can be re-run
 * with them. The constructor takes the action before the theme, unlike the field order, and the
 * call keeps the action third and the theme fourth.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AnswerOption.
 */
public final class ToggleComposable implements Function2 {
    public final String text;

    public final boolean onClick;
    public final AppTheme enabled;
    public final Function0 state;
    public final boolean style;
    public final boolean width;
    public final int $changed;

    /**
     * state is the Function0 and enabled the theme; onClick is a boolean, not a callback.
     */
    public ToggleComposable(String text, boolean onClick, Function0 state, AppTheme enabled, boolean style, boolean width, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.state = state;
        this.style = style;
        this.width = width;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set before updateChangedFlags; the incoming int is read but ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String text = this.text;
        boolean onClick = this.onClick;
        AppTheme enabled = this.enabled;
        boolean style = this.style;
        boolean width = this.width;
        Function0 state = this.state;
        // The order here is text, onClick, state, enabled, style, width, then composer and flags.
        CourseLearningScreenKt.AnswerOption(text, onClick, state, enabled, style, width, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
