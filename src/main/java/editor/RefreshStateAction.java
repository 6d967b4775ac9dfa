package editor;

import app.viewmodel.MainViewModel;

public final class RefreshStateAction implements w8.a_2 {
    public RefreshStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        // saveActiveTab is static, so the captured view model is passed in explicitly.
        MainViewModel.saveActiveTab(this.viewModel);
        return h8.E_2.a;
    }
}
