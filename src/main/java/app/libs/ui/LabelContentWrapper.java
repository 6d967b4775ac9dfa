/*
 * Re-invokes SectionHeader with the captured text, so a header can be recomposed through a
 * composer and change mask alone.
 */
package app.libs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentWrapper implements Function2 {
    public final String text;
    public final int changedFlags;

    public LabelContentWrapper(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The caller's mask is dropped. The stored flags with bit 0 set, such as 2 becoming 3, go
        // through updateChangedFlags instead.
        LibsScreenKt.SectionHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}
