package editor;

import app.viewmodel.MainViewModel;

public final class LaunchCoroutineAction implements kotlin.jvm.functions.Function0 {
    public LaunchCoroutineAction(W9.I_2 coroutineScope, MainViewModel viewModel) {
        this.coroutineScope = coroutineScope;;
        this.viewModel = viewModel;
    }

    public final W9.I_2 coroutineScope;
    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        // A new SampleFileOpenerEffect is built on every invoke and handed to D9.s_2.f with the
        // captured scope.
        D9.s_2.f(this.coroutineScope,
                null, null,
                new SampleFileOpenerEffect(this.viewModel,
                        null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
