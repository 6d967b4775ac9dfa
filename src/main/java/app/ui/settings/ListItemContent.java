/*
 * Replays a SpecialCharsDialog call, passing the cancel and save callbacks, the open flag and the
 * change flags captured at construction again with the composer given to invoke.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final Function0 $onCancel;
    public final Function1 $onSave;
    public final boolean $openDialog;
    public final int $$changed;

    public ListItemContent(Function0 function0, Function1 function1, boolean z, int i) {
        this.$onCancel = function0;
        this.$onSave = function1;
        this.$openDialog = z;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        Function0 function0 = this.$onCancel;
        Function1 function1 = this.$onSave;
        boolean z = this.$openDialog;
        // The int argument is unused; $$changed gets bit 0 set (8 becomes 9) and is normalised by
        // updateChangedFlags.
        SpecialCharsDialogKt.SpecialCharsDialog(function0, function1, z, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
