/*
 * Restart lambda that re-invokes ThemeDialog with the captured onDismiss, onToggle and showDialog
 * whenever its scope recomposes.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ToggleContentWrapperB implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onToggle;
    /**
     * The showDialog value from the original call; a restart replays it rather than reading newer
     * state.
     */
    public final boolean showDialog;
    public final int changed;

    public ToggleContentWrapperB(Function0 onDismiss, Function1 onToggle, boolean showDialog, int changed) {
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.showDialog = showDialog;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 forces the restarted call to run instead of skipping, e.g. changed 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ThemeDialogKt.ThemeDialog(onDismiss, onToggle, showDialog, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
