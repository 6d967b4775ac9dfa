/*
 * Lets a SettingsTextSubItem be restarted: invoke calls its render method with the given composer
 * and flags derived from the stored $$changed.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SettingsRecomposeLambda implements Function2 {
    public final SettingsTextSubItem $this_L;
    public final int $$changed;

    public SettingsRecomposeLambda(SettingsTextSubItem settingsTextSubItem, int i) {
        this.$this_L = settingsTextSubItem;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        SettingsTextSubItem settingsTextSubItem = this.$this_L;
        // The flags are $$changed | 1 (for example 0 becomes 1), normalised by updateChangedFlags;
        // the int passed to invoke is read and dropped.
        settingsTextSubItem.render(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
