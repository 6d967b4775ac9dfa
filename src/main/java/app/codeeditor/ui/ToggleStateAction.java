/*
 * Flips a boolean held in a MutableState each time it is invoked.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final MutableState $toggleState;

    public ToggleStateAction(MutableState mutableState) {
        this.$toggleState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.$toggleState;
        // The current value is unboxed, so true becomes false and false becomes true; a null value
        // would throw NullPointerException.
        mutableState.setValue((Object)(((Boolean)mutableState.getValue()) == false));
        return Unit.INSTANCE;
    }
}
