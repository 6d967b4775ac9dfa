/*
 * Restart lambda that re-invokes CourseTopAppBar with a title string, two ints and a theme
 * captured at first composition. It turns the stored changed word into fresh flags and forwards
 * the four values in their constructor order.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for CourseTopAppBar. lessonTitle and tierName are ints, forwarded as given.
 */
public final class LabelComposable implements Function2 {
    public final String title;

    public final int lessonTitle;
    public final int tierName;
    public final AppTheme tierCard;
    public final int $changed;

    public LabelComposable(String title, int lessonTitle, int tierName, AppTheme tierCard, int changed) {
        this.title = title;
        this.lessonTitle = lessonTitle;
        this.tierName = tierName;
        this.tierCard = tierCard;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set on the stored flags and passed through updateChangedFlags; the incoming int
        // is read but ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        String title = this.title;
        int lessonTitle = this.lessonTitle;
        int tierName = this.tierName;
        AppTheme tierCard = this.tierCard;
        // Argument order must match CourseTopAppBar: the string, the two ints, the theme, then
        // composer and flags.
        CourseLearningScreenKt.CourseTopAppBar(title, lessonTitle, tierName, tierCard, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
