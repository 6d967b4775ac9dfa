/*
 * Restart lambda that re-invokes showLessons with a captured list and expanded flag. It turns the
 * stored changed word into fresh flags before the call; the incoming int argument is read but not
 * used.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final List showLessonsCards;
    public final boolean expanded;
    public final int $changed;

    /**
     * The constructor takes changed first, unlike the field order, so callers must pass the flags
     * before the list.
     */
    public ListComposable(int changed, List showLessonsCards, boolean expanded) {
        this.showLessonsCards = showLessonsCards;
        this.expanded = expanded;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is forced on before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        List lessons = this.showLessonsCards;
        boolean expanded = this.expanded;
        // The list reference is forwarded, not copied.
        LearningSectionScreenKt.showLessons(lessons, expanded, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
