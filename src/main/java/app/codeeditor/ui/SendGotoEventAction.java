/*
 * Posts the Goto event on the view model's event channel and returns Unit; it does not change any
 * mode state itself.
 */
package app.codeeditor.ui;

import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendGotoEventAction implements Function0 {
    public final FindReplaceState viewModel;

    public SendGotoEventAction(FindReplaceState findReplaceState) {
        this.viewModel = findReplaceState;
    }

    @Override
    public final Object invoke() {
        this.viewModel.events.post(FindReplaceState.FindReplaceEvent.Goto.INSTANCE);
        return Unit.INSTANCE;
    }
}
