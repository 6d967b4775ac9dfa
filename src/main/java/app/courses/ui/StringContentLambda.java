/*
 * Restarts TierTopicsTopAppBar with the captured text when Compose recomposes that scope. The mask
 * given to invoke is unboxed and discarded, and the stored flags are sent with the force bit set,
 * so 0 becomes 1.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringContentLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final String text;

    public StringContentLambda(String str, int i) {
        this.text = str;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        TierTopicsScreenKt.TierTopicsTopAppBar(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
