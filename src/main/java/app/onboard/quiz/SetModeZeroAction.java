/*
 * Callback that sets the PaywallViewModel's events value to 0 each time it runs and returns Unit.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetModeZeroAction implements Function0 {

    public final PaywallViewModel model;

    public SetModeZeroAction(PaywallViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        model.events.setValue(0);
        return Unit.INSTANCE;
    }
}
