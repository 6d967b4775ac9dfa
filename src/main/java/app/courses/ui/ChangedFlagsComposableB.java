/*
 * Restart lambda that re-runs RecentAchievementsSection with the given composer, carrying only the
 * captured changed flags; the second argument is cast to Number and read, but its value is not
 * used.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsComposableB implements Function2 {
    public final int $changed;

    public ChangedFlagsComposableB(int changed) {
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, so every re-run passes
        // that bit along.
        LearningSectionScreenKt.RecentAchievementsSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
