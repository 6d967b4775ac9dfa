/*
 * Restart lambda that calls Content on a captured TierTopicsScreen instance, so the re-run targets
 * that same screen object rather than a static function; the incoming int argument is read but not
 * used.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final TierTopicsScreen content;
    public final int $changed;

    public ContentComposable(TierTopicsScreen content, int changed) {
        this.content = content;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Bit 0 is forced on before updateChangedFlags, the same step every restart lambda here
        // takes.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.content.Content(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
