/*
 * Restart lambda that calls DrawerComposables.PremiumSection again with the saved purchase state,
 * two actions, modifier and change flags.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import billing.PurchaseState;

public final class ModifierContentWrapper implements kotlin.jvm.functions.Function2 {
    public final PurchaseState purchaseState;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    /**
     * Typed as Modifier.Companion, the empty modifier, so this path can only pass the default
     * modifier object.
     */
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public ModifierContentWrapper(PurchaseState purchaseState, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier.Companion modifier, int changedFlags) {
        this.purchaseState = purchaseState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The trailing 0 is the default mask. No parameter is replaced by its default, so all four
        // saved values are used as given.
        DrawerComposables.PremiumSection(this.purchaseState, this.firstAction, this.secondAction, this.modifier, composerImpl, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
