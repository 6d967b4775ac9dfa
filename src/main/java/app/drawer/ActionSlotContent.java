/*
 * Restart lambda that re-runs AnalysisScreen with the captured action and the change flags saved
 * at first composition.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionSlotContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int changedFlags;

    public ActionSlotContent(int changedFlags, kotlin.jvm.functions.Function0 action) {
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // Setting the lowest bit (for example 0 becomes 1) forces AnalysisScreen to execute on
        // restart instead of comparing its action and skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnalysisScreenKt.AnalysisScreen(this.action, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
