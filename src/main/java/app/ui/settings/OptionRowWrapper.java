/*
 * Stores the arguments of one SpecialCharsDialog call and repeats that call, with the same
 * callbacks and open flag, whenever it is invoked with a composer.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionRowWrapper implements Function2 {
    public final Function0 $onCancel;
    public final Function1 $onSave;
    public final boolean $openDialog;
    public final int $$changed;

    public OptionRowWrapper(Function0 function0, Function1 function1, boolean z, int i) {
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
        // Change flags come from the stored $$changed ORed with 1 (for example 0 becomes 1) and
        // passed through updateChangedFlags. The int handed to invoke is read and ignored.
        SpecialCharsDialogKt.SpecialCharsDialog(function0, function1, z, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
