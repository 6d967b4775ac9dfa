/*
 * Adapts a one-argument callback by casting the argument to Boolean and forwarding it unchanged to
 * the wrapped onChange, then returns Unit.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter implements Function1 {

    public final Function1 onChange;

    public BooleanCallbackAdapter(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Boolean) checked).booleanValue();
        // A non-Boolean argument fails the cast with ClassCastException, and a null one fails at
        // the unboxing just above with NullPointerException.
        this.onChange.invoke((Boolean) checked);
        return Unit.INSTANCE;
    }
}
