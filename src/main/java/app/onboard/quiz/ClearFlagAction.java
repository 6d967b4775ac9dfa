/*
 * Callback that resets the captured Compose MutableState to false each time it runs; repeated
 * calls leave it false.
 */
package app.onboard.quiz;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {

    public final MutableState state;

    public ClearFlagAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(false);
        return Unit.INSTANCE;
    }

}
