/*
 * Action that sets the held MutableState to true when invoked, so its readers see true, and
 * returns kotlin.Unit.INSTANCE.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

public final class SetStateTrueAction implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public SetStateTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
