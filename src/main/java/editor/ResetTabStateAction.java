/*
 * Replaces the view model's closeDialogState with a new closed SaveDialogState that has no tab,
 * and returns Unit.
 */
package editor;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.viewmodel.MainViewModel;
import ui.dialogs.SaveDialogState;

public final class ResetTabStateAction implements kotlin.jvm.functions.Function0 {
    public ResetTabStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        SaveDialogState current;
        MutableStateFlow flow;
        // current is read only to serve as compareAndSet's expected value; the loop repeats if
        // another writer changed the state in the meantime.
        do {
            flow = this.viewModel.closeDialogState;
            current = (SaveDialogState) flow.getValue();
        } while (!flow.compareAndSet(current, new SaveDialogState(
                false, null)));

        return kotlin.Unit.INSTANCE;
    }
}
