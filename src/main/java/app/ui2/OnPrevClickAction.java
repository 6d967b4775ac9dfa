package app.ui2;

import iiec.OnBoardingActivity;
import iiec.core.Ui.OnBoarding.Model.OnboardEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnPrevClickAction implements Function0 {
    public final int page;
    public final OnBoardingActivity activity;

    /**
     * page is fixed at construction and is never refreshed afterwards.
     */
    public OnPrevClickAction(int i, OnBoardingActivity onBoardingActivity) {
        this.page = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final Object invoke() {
        // Only pages after the first one can go back
        if (this.page > 0) {
            // Sends OnPrevClick on the activity's events without suspending. A negative page is treated like the
            // first page, and nothing is sent.
            this.activity.getEvents().tryEmit(new OnboardEvents.OnPrevClick());
        } else {
            int stable = OnBoardingActivity.$stable;
        }
        return Unit.INSTANCE;
    }
}
