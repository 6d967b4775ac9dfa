package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that re-runs AnalysisScreen with the captured action.
 */
public final class ActionSlotContent implements w8.p_2 {
    public final w8.a_2 action;
    public final int changedFlags;

    public ActionSlotContent(int changedFlags, w8.a_2 action) {
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // Bit 0 forces the rerun even when no argument changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnalysisScreenKt.AnalysisScreen(this.action, composerImpl, updatedFlags);
        return h8.E_2.a;
    }
}
