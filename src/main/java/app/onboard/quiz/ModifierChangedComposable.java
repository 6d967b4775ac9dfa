/*
 * Restart lambda that redraws PaywallScreenUiKt.AdvancedTableHeader with the captured modifier and
 * change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierChangedComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierChangedComposable(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The invoke flags are unboxed but unused. The captured flags with the lowest bit set, for
        // example 4 becoming 5, go through updateChangedFlags before the header is redrawn.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        PaywallScreenUiKt.AdvancedTableHeader(modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
