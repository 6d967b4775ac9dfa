/*
 * Re-invokes LibsScreen with the captured click callback and modifier, so the screen can be called
 * again as a function of a composer and a change mask. The generic invoke unboxes the mask and
 * forwards to the typed overload.
 */
package app.libs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableWrapper implements Function2 {
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public ClickableWrapper(Function0 onClick, Modifier.Companion modifier, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The received mask is replaced by the stored flags with bit 0 set, for example 4 becoming
        // 5. The trailing 0 is passed through unchanged as the last argument.
        LibsScreenKt.LibsScreen(this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
    }
}
