/*
 * Sets the held MutableState to true each time it runs and returns kotlin.Unit.INSTANCE. The
 * previous value is not read.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

public final class SetStateTrueOnInvoke implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public SetStateTrueOnInvoke(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
