/*
 * Restart lambda that re-invokes SettingsScreen with the captured onBack and the composer each
 * time its scope recomposes.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class IntContentWrapperF implements Function2 {
    public final Function0 onBack;
    public final int changed;

    public IntContentWrapperF(int changed, Function0 onBack) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the force bit, e.g. changed 4 becomes 5, so the restarted call does not
        // skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.SettingsScreen(onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
