package app.drawer;

import androidx.compose.runtime.MutableState;

/**
 * Every call has the same effect: the held state becomes true.
 */
public final class SetStateTrueAction implements w8.a_2 {
    public final MutableState state;

    public SetStateTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return h8.E_2.a;
    }
}
