/*
 * Restart lambda that calls PermissionsDrawerContent again with the saved modifier, action and
 * change flags, forcing it to run.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierActionContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 action;
    public final int changedFlags;

    public ModifierActionContent(Modifier modifier, kotlin.jvm.functions.Function0 action, int changedFlags) {
        this.modifier = modifier;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // With the lowest bit set, a saved value of 0 becomes 1, and PermissionsDrawerContent runs
        // its body instead of comparing the modifier and action and skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PermissionsDrawerContentKt.PermissionsDrawerContent(this.modifier, this.action, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
