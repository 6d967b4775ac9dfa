/*
 * Holds a label, a boolean, a theme and a Function0 so CourseActionButton can be re-run with them.
 * The names of the three later fields do not match what they hold: onClick is the boolean, enabled
 * the theme and style the action.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes CourseActionButton with the text, flag, theme and action captured
 * at first composition.
 */
public final class TextButtonComposable implements Function2 {
    public final String text;

    public final boolean onClick;
    public final AppTheme enabled;
    public final Function0 style;
    public final int $changed;

    public TextButtonComposable(String text, boolean onClick, AppTheme enabled, Function0 style, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = style;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags; the incoming int is read but
        // ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String text = this.text;
        boolean onClick = this.onClick;
        AppTheme enabled = this.enabled;
        Function0 style = this.style;
        // Argument order must match CourseActionButton: string, boolean, theme, action, composer,
        // flags.
        CourseLearningScreenKt.CourseActionButton(text, onClick, enabled, style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
