/*
 * Restart lambda that re-runs SecondRowItemLayout with the saved modifier, row item and change
 * flags.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierStateContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final SecondRowItem item;
    public final int changedFlags;

    public ModifierStateContent(Modifier modifier, SecondRowItem item, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // Setting bit 0 forces execution. The saved flags come from the original call and stay the
        // same between restarts, so 2 becomes 3 every time.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SecondRowItemLayoutKt.SecondRowItemLayout(this.modifier, this.item, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
