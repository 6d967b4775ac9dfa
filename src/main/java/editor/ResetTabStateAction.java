package editor;

import Z9.Z_2;

import app.viewmodel.MainViewModel;
import ui.dialogs.SaveDialogState;

public final class ResetTabStateAction implements w8.a_2 {
    public ResetTabStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        SaveDialogState current;
        Z_2 flow;
        // Retries until flow.a returns true. The replacement is (false, null) whatever the current
        // value was.
        do {
            flow = this.viewModel.closeDialogState;
            current = (SaveDialogState) flow.getValue();
        } while (!flow.a(current, new SaveDialogState(
                false, null)));

        return h8.E_2.a;
    }
}
