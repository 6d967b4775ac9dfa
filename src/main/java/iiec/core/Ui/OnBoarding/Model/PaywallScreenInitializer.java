package iiec.core.Ui.OnBoarding.Model;

import util.functions.a_2;

/**
 * No-argument callback tied to one provider and one paywall screen.
 */
public final class PaywallScreenInitializer implements a_2 {
    public final OnBoardProvider provider;
    public final PaywallScreen screen;

    public PaywallScreenInitializer(OnBoardProvider provider, PaywallScreen screen) {
        this.provider = provider;
        this.screen = screen;
    }

    /**
     * Each call runs notifyPaywallDone again with the same pair and returns its result.
     */
    @Override
    public final Object invoke() {
        return PaywallScreen.notifyPaywallDone(this.provider, this.screen);
    }
}
