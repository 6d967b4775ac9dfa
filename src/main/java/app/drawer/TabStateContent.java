package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

/**
 * Restart block that re-runs TopDrawerSection with the captured tab state and action.
 */
public final class TabStateContent implements w8.p_2 {
    public final EditorTabState tabState;
    public final w8.a_2 action;
    public final int changedFlags;

    public TabStateContent(EditorTabState tabState, w8.a_2 action, int changedFlags) {
        this.tabState = tabState;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // Bit 0 forces the rerun; for example, flags 0 become 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DrawerComposables.TopDrawerSection(this.tabState, this.action, composerImpl, updatedFlags);
        return h8.E_2.a;
    }
}
