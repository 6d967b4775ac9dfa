/*
 * Writes FindMode.Basic into the shared mode state and returns Unit, without posting any event to
 * a view model.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBasicModeAction implements Function0 {
    public final MutableState modeState;

    public SetBasicModeAction(MutableState mutableState) {
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.modeState.setValue((Object)FindMode.Basic);
        return Unit.INSTANCE;
    }
}
