/*
 * Replays a FontFamilyDialog call, passing back the stored list, dismiss and confirm callbacks,
 * show flag and change flags as they were, together with the composer supplied to invoke.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CharListWrapper implements Function2 {
    /**
     * Holds the List given to the constructor, which is passed as the first argument of
     * FontFamilyDialog.
     */
    public final List $map;
    public final Function1 $onConfirm;
    public final Function0 $onDismiss;
    public final boolean $show;
    public final int $$changed;

    public CharListWrapper(List list, Function0 function0, Function1 function1, boolean z, int i) {
        this.$map = list;
        this.$onDismiss = function0;
        this.$onConfirm = function1;
        this.$show = z;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        List list = this.$map;
        Function0 function0 = this.$onDismiss;
        Function1 function1 = this.$onConfirm;
        boolean z = this.$show;

        // The incoming int is not used; $$changed is ORed with 1 (6 becomes 7) and normalised by
        // updateChangedFlags.
        FontFamilyDialogKt.FontFamilyDialog(list, function0, function1, z, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
