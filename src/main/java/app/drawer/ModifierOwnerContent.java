/*
 * Restart lambda that calls ProjectScreenKt.optionLayout again with the saved modifier, Option and
 * change flags.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierOwnerContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Option option;
    public final int changedFlags;

    public ModifierOwnerContent(Modifier modifier, Option option, int changedFlags) {
        this.modifier = modifier;
        this.option = option;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // The forced lowest bit makes optionLayout run even if the modifier and option compare
        // equal to the previous call; for example, 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProjectScreenKt.optionLayout(this.modifier, this.option, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
