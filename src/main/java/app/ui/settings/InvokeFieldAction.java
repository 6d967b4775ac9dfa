/*
 * Calls getOnClick on the SettingsTextSubItem at each invocation rather than caching the callback
 * at construction, and runs whatever callback it returns.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeFieldAction implements Function0<Unit> {
    public final SettingsTextSubItem $this_L;

    public InvokeFieldAction(SettingsTextSubItem settingsTextSubItem) {
        this.$this_L = settingsTextSubItem;
    }

    @Override
    public Unit invoke() {
        this.$this_L.getOnClick().invoke();
        return Unit.INSTANCE;
    }

}
