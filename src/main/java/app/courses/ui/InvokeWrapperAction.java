/*
 * Wraps a Function0 so invoking it runs the wrapped action, drops its result and returns Unit.
 */
package app.courses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapperAction implements Function0 {
    public final Function0 action;

    public InvokeWrapperAction(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
