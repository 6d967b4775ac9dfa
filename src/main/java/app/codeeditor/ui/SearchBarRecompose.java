/*
 * Captures the arguments of a CodeBar call so Compose can call it again with the same dismiss and
 * mode callbacks when its scope recomposes.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarRecompose implements Function2 {
    public final Function1 onMode;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * The constructor takes the flags first and the mode function last, while CodeBar receives
     * onDismiss before onMode.
     */
    public SearchBarRecompose(int n, Function0 function0, Function1 function1) {
        this.onMode = function1;
        this.onDismiss = function0;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Stored flags gain bit 0, so 2 becomes 3.
        int n = this.changedFlags | 1;
        CodeBarKt.CodeBar(this.onDismiss, this.onMode, composer, RecomposeScopeImplKt.updateChangedFlags(n));
        return Unit.INSTANCE;
    }
}
