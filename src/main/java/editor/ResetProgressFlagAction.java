/*
 * Resets the download view model's isLoading state to false on every call and returns Unit.
 */
package editor;

import app.viewmodel.DownloadViewModel;

public final class ResetProgressFlagAction implements kotlin.jvm.functions.Function0 {
    public ResetProgressFlagAction(DownloadViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final DownloadViewModel viewModel;
    @Override public final Object invoke() {
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
