/*
 * Turns a one-argument callback into a no-argument action by binding an int captured at
 * construction.
 */
package app.courses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallbackInvoker(Function1 callback, int count) {
        this.callback = callback;
        this.value = count;
    }

    @Override
    public Object invoke() {
        // The int is autoboxed to Integer, since Function1.invoke takes an Object.
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
