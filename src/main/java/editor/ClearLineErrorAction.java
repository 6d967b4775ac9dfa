package editor;

import Z9.Z_2;

import app.viewmodel.MainViewModel;
import ui.dialogs.SnackBarState;

public final class ClearLineErrorAction implements w8.a_2 {
    public ClearLineErrorAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        SnackBarState current;
        Z_2 flow;
        // Re-reads errorState on each pass until flow.a returns true. The line number is kept; the
        // flag and message are cleared.
        do {
            flow = this.viewModel.errorState;
            current = (SnackBarState) flow.getValue();
        } while (!flow.a(current, new SnackBarState(current.lineNumber, false, "")));

        return h8.E_2.a;
    }
}
