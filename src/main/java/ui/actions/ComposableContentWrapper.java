/*
 * Wraps owner.Content as a two-argument Kotlin function of composer and flags. Each call runs the
 * content again with the flags captured at construction.
 */
package ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final ComposeContent owner;
    public final int flags;

    public ComposableContentWrapper(ComposeContent owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Integer intBoxed = (Integer) flags;
        intBoxed.intValue(); /* unused */
        // The change flags come from the stored field with bit 0 set, not from the invoke
        // argument.
        owner.Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
