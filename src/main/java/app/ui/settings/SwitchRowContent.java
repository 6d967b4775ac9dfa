/*
 * Replays a ThemeDialog call, passing the click callback, the dialog callback, the open flag and
 * the change flags kept by the constructor again with the composer invoke receives.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowContent implements Function2 {
    public final Function0 $onClick;
    public final Function1 $onDialog;
    public final boolean $openDialog;
    public final int $$changed;

    public SwitchRowContent(Function0 function0, Function1 function1, boolean z, int i) {
        this.$onClick = function0;
        this.$onDialog = function1;
        this.$openDialog = z;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        Function0 function0 = this.$onClick;
        Function1 function1 = this.$onDialog;
        boolean z = this.$openDialog;
        // Flags are $$changed | 1 (for example 4 becomes 5), run through updateChangedFlags; the
        // int given to invoke has no effect.
        ThemeDialogKt.ThemeDialog(function0, function1, z, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
