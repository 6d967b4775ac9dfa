package app.drawer;

import androidx.compose.runtime.MutableState;

/**
 * Sets the held state to true on every call, whatever it currently holds.
 */
public final class SetStateTrueOnInvoke implements w8.a_2 {
    public final MutableState state;

    public SetStateTrueOnInvoke(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return h8.E_2.a;
    }
}
