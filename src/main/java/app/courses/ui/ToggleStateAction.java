/*
 * Flips a boolean held in a MutableState each time it is invoked.
 */
package app.courses.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final MutableState state;

    public ToggleStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The value is cast to Boolean and unboxed, so the state must hold a non-null Boolean.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
