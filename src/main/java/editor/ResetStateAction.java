/*
 * Gives the view model's state flow the value UiState.reset returns for its current value. It runs
 * as a callback taking no arguments and returning Unit.
 */
package editor;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.viewmodel.MainViewModel;

/**
 * Action that resets the view model's state.
 */
public final class ResetStateAction implements kotlin.jvm.functions.Function0 {

    public final MainViewModel viewModel;

    public ResetStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        MutableStateFlow state;
        Object value;
        // Retry until the state is replaced atomically
        do {
            // The state is reread on every pass; a failed compareAndSet means the value changed
            // after it was read, so reset is applied again.
            state = viewModel.state;
        } while (!state.compareAndSet(value = state.getValue(), MainViewModel.UiState.reset((MainViewModel.UiState) value)));
        return kotlin.Unit.INSTANCE;
    }
}
