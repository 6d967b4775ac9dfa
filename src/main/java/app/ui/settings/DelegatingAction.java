package app.ui.settings;

import util.Unit;

import util.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int $r8$classId;
    public final Object $this_BackGroundBlurEffect;

    public DelegatingAction(Object obj, int i) {
        this.$r8$classId = i;
        this.$this_BackGroundBlurEffect = obj;
    }

    @Override
    public final Object invoke() {
        // Id 0 expects a SettingsSwitchSubItem and runs its onLockedClick; any other id expects a
        // Function0. A mismatched object throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ((SettingsSwitchSubItem) this.$this_BackGroundBlurEffect).onLockedClick.invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.$this_BackGroundBlurEffect).invoke();
                return Unit.INSTANCE;
        }
    }
}
