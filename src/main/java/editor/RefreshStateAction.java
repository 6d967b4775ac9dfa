package editor;

import app.viewmodel.MainViewModel;

public final class RefreshStateAction implements kotlin.jvm.functions.Function0 {
    public RefreshStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        // saveActiveTab is static, so the captured view model is passed in explicitly.
        MainViewModel.saveActiveTab(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
