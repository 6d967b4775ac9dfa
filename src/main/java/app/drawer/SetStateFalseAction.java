/*
 * Action that writes false into the held MutableState, so composables reading it see false, and
 * returns kotlin.Unit.INSTANCE.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

public final class SetStateFalseAction implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public SetStateFalseAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
