package editor;

import app.viewmodel.DownloadViewModel;

public final class ResetProgressFlagAction implements w8.a_2 {
    public ResetProgressFlagAction(DownloadViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final DownloadViewModel viewModel;
    @Override public final Object invoke() {
        // Sets FALSE whatever the previous value, so repeated calls leave the same state.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return h8.E_2.a;
    }
}
