/*
 * Callback whose effect depends on kind. Kind 0 sets the PaywallViewModel's events value to 2; any
 * other kind adds a new tab on a MainViewModel.
 */
package app.onboard.quiz;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSwitchAction implements Function0 {

    public final int kind;
    public final Object owner;

    /**
     * owner must match kind, or the cast in invoke throws ClassCastException.
     */
    public ModeSwitchAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((PaywallViewModel) owner).events.setValue(2);
                return Unit.INSTANCE;
            default:
                ((MainViewModel) owner).addNewTab();
                return Unit.INSTANCE;
        }
    }
}
