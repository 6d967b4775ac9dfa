/*
 * Keeps an editor tab state, an action and the flags from the first EditorInfoPanel call. On
 * restart it forces that panel to run again with them.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

/**
 * Restart block that re-runs EditorInfoPanel with the captured tab state and action.
 */
public final class TabStateContent implements kotlin.jvm.functions.Function2 {
    public final EditorTabState tabState;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Saved once at construction. Every restart ORs in bit 0 (for example, 0 becomes 1), then
     * updateChangedFlags adjusts the word.
     */
    public final int changedFlags;

    public TabStateContent(EditorTabState tabState, kotlin.jvm.functions.Function0 action, int changedFlags) {
        this.tabState = tabState;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DrawerComposables.EditorInfoPanel(this.tabState, this.action, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
