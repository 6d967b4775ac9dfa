package editor;

import Z9.Z_2;
import app.viewmodel.MainViewModel;

/**
 * Action that resets the view model's state.
 */
public final class ClearStateAction implements w8.a_2 {
    public final MainViewModel viewModel;

    public ClearStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        Z_2 state;
        Object value;
        // Retry until the state is replaced atomically
        do {
            // State is re-read on every pass, and reset is computed from the value read in that
            // same pass.
            state = viewModel.state;
        } while (!state.a(value = state.getValue(), MainViewModel.UiState.reset((MainViewModel.UiState) value)));
        return h8.E_2.a;
    }
}
