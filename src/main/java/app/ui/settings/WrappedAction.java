/*
 * Calls the Function0 it wraps and returns Unit, so any zero-argument callback can be used where a
 * Function0 returning Unit is expected.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WrappedAction implements Function0<Unit> {
    public final Function0 $this_BackGroundBlurEffect;

    public WrappedAction(Function0 function0) {
        this.$this_BackGroundBlurEffect = function0;
    }

    @Override
    public Unit invoke() {
        this.$this_BackGroundBlurEffect.invoke();
        return Unit.INSTANCE;
    }
}
