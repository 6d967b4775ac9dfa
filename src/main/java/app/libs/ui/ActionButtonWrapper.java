/*
 * Re-runs LibraryListItem with the library, selection flag and click callback captured at
 * construction. This lets that composable be called again as a two-argument function of a composer
 * and a change mask. The generic invoke unboxes both arguments and forwards them to the typed
 * overload.
 */
package app.libs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sample.SampleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonWrapper implements Function2 {
    public final SampleState library;
    public final boolean selected;
    public final Function1 onClick;
    public final int changedFlags;

    public ActionButtonWrapper(SampleState sampleState, boolean selected, Function1 onClick, int changedFlags) {
        this.library = sampleState;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming mask is ignored. Instead the stored flags are reused with bit 0 forced on,
        // so stored flags 6 become 7 before updateChangedFlags rewrites them for this call.
        LibsScreenKt.LibraryListItem(this.library, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}
