/*
 * Reports that the loading screen has finished: each invoke emits an OnLoadingDone event carrying
 * the screen's id into the provider's onboarding event flow.
 */
package iiec.core.Ui.OnBoarding.Model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingScreenInitializer implements Function0 {
    public final OnBoardProvider provider;
    public final LoadingScreen screen;

    public LoadingScreenInitializer(OnBoardProvider provider, LoadingScreen screen) {
        this.provider = provider;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        this.provider.getOnBoardEvents().tryEmit(new OnboardEvents.OnLoadingDone(this.screen.getId()));
        return Unit.INSTANCE;
    }
}
