package app.drawer;

import androidx.compose.runtime.MutableState;

/**
 * Each call writes false into the held state, regardless of its current value.
 */
public final class SetStateFalseAction implements w8.a_2 {
    public final MutableState state;

    public SetStateFalseAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return h8.E_2.a;
    }
}
