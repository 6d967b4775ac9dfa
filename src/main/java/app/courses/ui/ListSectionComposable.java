/*
 * Holds the title, a list, an observable map, a theme and an enabled flag so TemplateLineView can
 * be re-run with them. Two flag words are captured: only $changed is reworked through
 * updateChangedFlags, while $parameter is forwarded as it was stored.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import editor.theme.AppTheme;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TemplateLineView.
 */
public final class ListSectionComposable implements Function2 {
    public final String lessonTitle;
    public final List viewList;
    public final SnapshotStateMap viewValue;
    public final AppTheme style;
    public final boolean enabled;
    public final int $changed;
    /**
     * Second int word passed as TemplateLineView's last argument, after composer and the updated
     * flags.
     */
    public final int $parameter;

    public ListSectionComposable(String lessonTitle, List viewList, SnapshotStateMap viewValue, AppTheme style, boolean enabled, int changed, int parameter) {
        this.lessonTitle = lessonTitle;
        this.viewList = viewList;
        this.viewValue = viewValue;
        this.style = style;
        this.enabled = enabled;
        this.$changed = changed;
        this.$parameter = parameter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Only this word gets bit 0 and updateChangedFlags; parameter below stays untouched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String lessonTitle = this.lessonTitle;
        List viewList = this.viewList;
        SnapshotStateMap viewValue = this.viewValue;
        AppTheme style = this.style;
        boolean enabled = this.enabled;
        int parameter = this.$parameter;
        // Argument order: the five values, composer, the updated flags, then the raw $parameter.
        CourseLearningScreenKt.TemplateLineView(lessonTitle, viewList, viewValue, style, enabled, composer, changedFlags, parameter);
        return Unit.INSTANCE;
    }
}
