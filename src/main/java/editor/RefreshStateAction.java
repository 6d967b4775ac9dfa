package editor;

import app.viewmodel.MainViewModel;

public final class RefreshStateAction implements kotlin.jvm.functions.Function0 {
    public RefreshStateAction(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        // saveActiveTab takes the view model whose tab is saved, so the captured one is passed in.
        this.viewModel.saveActiveTab(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
