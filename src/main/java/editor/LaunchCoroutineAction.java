/*
 * Starts a coroutine in the captured scope that runs a SampleFileOpenerEffect built from the view
 * model, and returns Unit without waiting for it.
 */
package editor;

import app.viewmodel.MainViewModel;

public final class LaunchCoroutineAction implements kotlin.jvm.functions.Function0 {
    public LaunchCoroutineAction(kotlinx.coroutines.CoroutineScope coroutineScope, MainViewModel viewModel) {
        this.coroutineScope = coroutineScope;;
        this.viewModel = viewModel;
    }

    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final MainViewModel viewModel;
    @Override public final Object invoke() {
        // A new SampleFileOpenerEffect is built on every invoke and handed to launch with the
        // captured scope.
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SampleFileOpenerEffect(this.viewModel,
                        null));
        // The Job returned by launch is dropped, so the coroutine can be cancelled only through
        // the scope.
        return kotlin.Unit.INSTANCE;
    }
}
