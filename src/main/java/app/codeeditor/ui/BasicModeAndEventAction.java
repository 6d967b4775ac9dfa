/*
 * Switches the find bar back to basic mode: it writes FindMode.Basic into the shared mode state
 * and then posts a ModeBasic event on the view model's event channel, so both the local state and
 * the view model are told.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.MutableState;
import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BasicModeAndEventAction implements Function0 {
    public final FindReplaceState viewModel;
    public final MutableState modeState;

    public BasicModeAndEventAction(FindReplaceState findReplaceState, MutableState mutableState) {
        this.viewModel = findReplaceState;
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.modeState.setValue((Object)FindMode.Basic);
        this.viewModel.events.post(FindReplaceState.FindReplaceEvent.ModeBasic.INSTANCE);
        return Unit.INSTANCE;
    }
}
