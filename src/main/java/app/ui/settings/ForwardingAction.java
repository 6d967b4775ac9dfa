/*
 * Wraps a Function0 and calls it when invoked, discarding whatever it returns and always giving
 * back Unit.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final Function0 $this_BackGroundBlurEffect;

    public ForwardingAction(Function0 function0) {
        this.$this_BackGroundBlurEffect = function0;
    }

    @Override
    public Object invoke() {
        this.$this_BackGroundBlurEffect.invoke();
        return Unit.INSTANCE;
    }
}
