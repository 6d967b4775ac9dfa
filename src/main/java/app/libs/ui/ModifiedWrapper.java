/*
 * Re-invokes LibraryStateAnimation with the captured modifier, library and selection flag. This
 * allows the animation composable to be called again from just a composer and change mask. The
 * object-typed invoke casts and unboxes before forwarding.
 */
package app.libs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sample.SampleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedWrapper implements Function2 {
    public final Modifier modifier;
    public final SampleState library;
    public final boolean selected;
    public final int changedFlags;

    public ModifiedWrapper(Modifier modifier, SampleState sampleState, boolean selected, int changedFlags) {
        this.modifier = modifier;
        this.library = sampleState;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming mask is discarded. The stored flags with bit 0 set, for example 0 becoming
        // 1, are passed through updateChangedFlags.
        LibsScreenKt.LibraryStateAnimation(this.modifier, this.library, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    }
}
