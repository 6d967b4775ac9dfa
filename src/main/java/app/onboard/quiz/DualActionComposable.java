/*
 * Restart lambda that redraws PaywallScreenUiKt.LifetimeAccessDialog from two captured callbacks,
 * a label and the change flags captured at construction.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionComposable implements Function2 {
    public final Function0 getonAccept;
    public final Function0 loginClicked;
    public final String label;
    public final int changed;

    /**
     * Arguments are stored in order as getonAccept, loginClicked, label and changed. The two
     * callbacks reach the dialog in that same order, so swapping them here swaps their roles.
     */
    public DualActionComposable(Function0 function0, Function0 function1, String string, int n) {
        this.getonAccept = function0;
        this.loginClicked = function1;
        this.label = string;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the captured flags, with the lowest bit set, are used; the invoke argument is
        // dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaywallScreenUiKt.LifetimeAccessDialog(getonAccept, this.loginClicked, this.label, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
