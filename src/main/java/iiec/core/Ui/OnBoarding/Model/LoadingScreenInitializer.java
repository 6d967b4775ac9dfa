package iiec.core.Ui.OnBoarding.Model;

import util.functions.a_2;

/**
 * No-argument callback tied to one provider and one loading screen.
 */
public final class LoadingScreenInitializer implements a_2 {
    public final OnBoardProvider provider;
    public final LoadingScreen screen;

    public LoadingScreenInitializer(OnBoardProvider provider, LoadingScreen screen) {
        this.provider = provider;
        this.screen = screen;
    }

    /**
     * Each call runs sendLoadingDone again with the same pair and returns its result.
     */
    @Override
    public final Object invoke() {
        return LoadingScreen.sendLoadingDone(this.provider, this.screen);
    }
}
