/*
 * Captures the click and select callbacks, the selected flag and the change flags of a FontDialog
 * call; invoke repeats that call with the composer it receives.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionSelectorContent implements Function2 {
    public final Function0 $onClick;
    public final Function1 $onSelect;
    public final boolean $selected;
    public final int $$changed;

    public OptionSelectorContent(Function0 function0, Function1 function1, boolean z, int i) {
        this.$onClick = function0;
        this.$onSelect = function1;
        this.$selected = z;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        Function0 function0 = this.$onClick;
        Function1 function1 = this.$onSelect;
        boolean z = this.$selected;
        // Only the stored flags matter: $$changed | 1 (2 becomes 3) is normalised by
        // updateChangedFlags, while the int parameter of invoke is discarded.
        FontDialogKt.FontDialog(function0, function1, z, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
