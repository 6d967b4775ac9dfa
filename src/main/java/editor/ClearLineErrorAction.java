/*
 * Replaces the view model's errorState with a SnackBarState that keeps the current line number but
 * has its flag false and a blank message.
 */
package editor;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.viewmodel.MainViewModel;
import ui.dialogs.SnackBarState;

public final class ClearLineErrorAction implements kotlin.jvm.functions.Function0 {
    public ClearLineErrorAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        SnackBarState current;
        MutableStateFlow flow;
        // compareAndSet retries until no other writer changed the value between the read and the
        // write, so the kept lineNumber comes from the state actually replaced.
        do {
            flow = this.viewModel.errorState;
            current = (SnackBarState) flow.getValue();
        } while (!flow.compareAndSet(current, SnackBarState.create(current.lineNumber, false, "")));

        return kotlin.Unit.INSTANCE;
    }
}
