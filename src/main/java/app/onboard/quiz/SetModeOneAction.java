/*
 * Callback that sets the PaywallViewModel's events value to 1 each time it runs and returns Unit.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetModeOneAction implements Function0 {

    public final PaywallViewModel model;

    public SetModeOneAction(PaywallViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        model.events.setValue(1);
        return Unit.INSTANCE;
    }
}
