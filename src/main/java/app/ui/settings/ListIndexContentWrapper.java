package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that re-runs SettingsTabOptions with the options and selected index captured at
 * composition.
 */
public final /* synthetic */ class ListIndexContentWrapper implements Function2 {
    public final List options;
    public final int selectedIndex;
    public final int changed;

    public ListIndexContentWrapper(List options, int selectedIndex, int changed) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    /**
     * The force bit is set so the call recomposes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.SettingsTabOptions(options, selectedIndex, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
