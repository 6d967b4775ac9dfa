/*
 * Reports that the paywall screen is finished: each invoke emits an OnPaywallDone event carrying
 * the screen's id into the provider's onboarding event flow.
 */
package iiec.core.Ui.OnBoarding.Model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallScreenInitializer implements Function0 {
    public final OnBoardProvider provider;
    public final PaywallScreen screen;

    public PaywallScreenInitializer(OnBoardProvider provider, PaywallScreen screen) {
        this.provider = provider;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        this.provider.getOnBoardEvents().tryEmit(new OnboardEvents.OnPaywallDone(this.screen.getId()));
        return Unit.INSTANCE;
    }
}
