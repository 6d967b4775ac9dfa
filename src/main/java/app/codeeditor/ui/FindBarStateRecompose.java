/*
 * Captures the dismiss callback, the view model and the changed flags of a FindReplaceBar call so
 * Compose can call it again unchanged on recomposition.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindBarStateRecompose implements Function2 {
    public final Function0 onDismiss;
    public final FindReplaceState viewModel;
    public final int changedFlags;

    public FindBarStateRecompose(Function0 function0, FindReplaceState findReplaceState, int n) {
        this.onDismiss = function0;
        this.viewModel = findReplaceState;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is always set before the flags are passed on, so stored flags of 0 become 1; the
        // composer's own integer argument goes unused.
        int n = this.changedFlags | 1;
        FindReplaceBarKt.FindReplaceBar(this.onDismiss, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(n));
        return Unit.INSTANCE;
    }
}
