/*
 * Sets the captured state to null whenever it is invoked, returning Unit; the state's type must
 * allow null.
 */
package editor;

import androidx.compose.runtime.MutableState;

public final class ClearNullableStateAction implements kotlin.jvm.functions.Function0 {
    public ClearNullableStateAction(MutableState state) {
        this.state = state;;
    }

    public final MutableState state;
    @Override public final Object invoke() {
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
