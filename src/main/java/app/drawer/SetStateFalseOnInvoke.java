/*
 * Writes false into the held MutableState each time it is invoked. Repeated calls leave it false,
 * and the previous value is never read.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

public final class SetStateFalseOnInvoke implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public SetStateFalseOnInvoke(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
