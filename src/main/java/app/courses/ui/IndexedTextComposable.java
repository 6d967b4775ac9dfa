/*
 * Restart lambda that re-invokes LessonRowCard with an index, a string, a second int and a
 * Function0, all captured when first composed. It turns the stored changed word into fresh flags
 * and forwards the five values unchanged.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedTextComposable implements Function2 {
    public final int eIndex;

    public final String eState;
    public final int viewToggle;
    public final Function0 viewValue;
    public final int $changed;

    public IndexedTextComposable(int eIndex, String eState, int viewToggle, Function0 viewValue, int changed) {
        this.eIndex = eIndex;
        this.eState = eState;
        this.viewToggle = viewToggle;
        this.viewValue = viewValue;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is set before updateChangedFlags; the incoming int argument is read and ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int eIndex = this.eIndex;
        String eState = this.eState;
        int viewToggle = this.viewToggle;
        Function0 viewValue = this.viewValue;
        // The order here must match LessonRowCard's parameters: index, string, int, callback, then
        // composer and flags.
        TierTopicsScreenKt.LessonRowCard(eIndex, eState, viewToggle, viewValue, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
