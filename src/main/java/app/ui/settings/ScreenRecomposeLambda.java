/*
 * Restart block for a SettingsSwitchSubItem: invoke calls render on the stored item with the
 * supplied composer and flags taken from the stored $$changed.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    public final SettingsSwitchSubItem $screen;
    public final int $$changed;

    public ScreenRecomposeLambda(SettingsSwitchSubItem settingsSwitchSubItem, int i) {
        this.$screen = settingsSwitchSubItem;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        SettingsSwitchSubItem settingsSwitchSubItem = this.$screen;
        // render receives $$changed with bit 0 set (2 becomes 3), passed through
        // updateChangedFlags; the int argument of invoke is unused.
        settingsSwitchSubItem.render(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
