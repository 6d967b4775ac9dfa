/*
 * Sets the shared mode state to FindMode.Basic and returns Unit; it touches no view model and
 * posts no event.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetBasicModeAction implements Function0 {
    public final MutableState modeState;

    public ResetBasicModeAction(MutableState mutableState) {
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.modeState.setValue((Object)FindMode.Basic);
        return Unit.INSTANCE;
    }
}
