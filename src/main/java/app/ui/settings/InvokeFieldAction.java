package app.ui.settings;

import util.Unit;

import util.functions.Function0;

public final class InvokeFieldAction implements Function0 {
    public final SettingsTextSubItem $this_L;

    public InvokeFieldAction(SettingsTextSubItem settingsTextSubItem) {
        this.$this_L = settingsTextSubItem;
    }

    @Override
    public Object invoke() {
        // onClick is read from the item on every call, not captured at construction.
        this.$this_L.onClick.invoke();
        return Unit.INSTANCE;
    }

}
