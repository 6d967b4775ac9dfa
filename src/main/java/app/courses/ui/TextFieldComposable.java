/*
 * Holds a label, a boolean, an action, a theme and a second boolean so MultiAnswerOption can be
 * re-run with them. Several field names do not match their contents: onClick is a boolean, enabled
 * is the Function0, state is the theme and style is a boolean.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for MultiAnswerOption.
 */
public final class TextFieldComposable implements Function2 {
    public final String text;

    public final boolean onClick;

    public final Function0 enabled;
    public final AppTheme state;
    public final boolean style;
    public final int $changed;

    /**
     * The parameter named width is stored in the field style.
     */
    public TextFieldComposable(String text, boolean onClick, Function0 enabled, AppTheme state, boolean width, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.state = state;
        this.style = width;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set on the stored flags and passed through updateChangedFlags; the incoming int
        // is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String text = this.text;
        boolean onClick = this.onClick;
        AppTheme state = this.state;
        boolean style = this.style;
        Function0 enabled = this.enabled;
        // The Function0 goes third and the theme fourth, matching MultiAnswerOption, not the field
        // declaration order.
        CourseLearningScreenKt.MultiAnswerOption(text, onClick, enabled, state, style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
