/*
 * Restart lambda that calls PremiumRequiredScreen again with the action, theme and change flags
 * saved when the group was first composed.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;

public final class ActionItemContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final AppTheme theme;
    public final int changedFlags;

    public ActionItemContent(kotlin.jvm.functions.Function0 action, AppTheme theme, int changedFlags) {
        this.action = action;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // The lowest bit is the force flag, so ORing it in keeps the re-run from being skipped.
        // For example, saved flags 6 become 7 before updateChangedFlags adjusts them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnalysisScreenKt.PremiumRequiredScreen(this.action, this.theme, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
