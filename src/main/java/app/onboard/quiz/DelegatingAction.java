/*
 * Wraps another zero-argument callback, invoking it and discarding its result so this action
 * always returns Unit.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    public final Function0 contentColor;

    public DelegatingAction(Function0 function0) {
        this.contentColor = function0;
    }

    @Override
    public final Object invoke() {
        contentColor.invoke();
        return Unit.INSTANCE;
    }
}
