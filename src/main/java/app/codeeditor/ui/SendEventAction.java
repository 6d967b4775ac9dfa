/*
 * Posts the Close event on the view model's event channel and returns Unit; it does not change any
 * mode state itself.
 */
package app.codeeditor.ui;

import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendEventAction implements Function0 {
    public final FindReplaceState viewModel;

    public SendEventAction(FindReplaceState findReplaceState) {
        this.viewModel = findReplaceState;
    }

    @Override
    public final Object invoke() {
        this.viewModel.events.post(FindReplaceState.FindReplaceEvent.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
