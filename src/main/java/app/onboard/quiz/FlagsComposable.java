/*
 * Restart lambda that redraws PaywallScreenUiKt.AdvancedBenifietsRow with a captured modifier,
 * text, int value, two booleans and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsComposable implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final int value;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    /**
     * Parameters are stored in order as modifier, text, value, enabled and selected, then changed.
     * The two booleans reach the row in that same order.
     */
    public FlagsComposable(Modifier modifier, String string, int n, boolean bl, boolean bl2, int n2) {
        this.modifier = modifier;
        this.text = string;
        this.value = n;
        this.enabled = bl;
        this.selected = bl2;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Each re-run uses the construction-time flags with the lowest bit set; the incoming
        // argument is unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean bl = this.enabled;
        boolean bl2 = this.selected;
        PaywallScreenUiKt.AdvancedBenifietsRow(this.modifier, this.text, this.value, bl, bl2, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
