/*
 * Serves as one of two callbacks chosen by kind: it either clears a mutable state or reads a
 * numeric state as a Float.
 */
package editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class NullOrFloatAction implements kotlin.jvm.functions.Function0 {
    // kind 0 clears the state, any other kind reads it as a float
    public final int kind;
    public final State state;

    public NullOrFloatAction(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // Any Number is boxed as a Float, so Integer 3 gives 3.0f; a null value throws
                // NullPointerException.
                return ((Number) this.state.getValue()).floatValue();
        }
    }
}
