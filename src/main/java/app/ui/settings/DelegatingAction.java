/*
 * Zero-argument action whose behaviour is chosen by the int given at construction.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Unit> {
    public final int $r8$classId;
    public final Object $this_BackGroundBlurEffect;

    public DelegatingAction(Object obj, int i) {
        this.$r8$classId = i;
        this.$this_BackGroundBlurEffect = obj;
    }

    @Override
    public final Unit invoke() {
        // The id must match the stored object's type. With 0 it expects a SettingsSwitchSubItem
        // and runs its locked-click callback; with any other value it expects a Function0 and
        // invokes it. A mismatch fails with ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ((SettingsSwitchSubItem) this.$this_BackGroundBlurEffect).getOnLockedClick().invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.$this_BackGroundBlurEffect).invoke();
                return Unit.INSTANCE;
        }
    }
}
