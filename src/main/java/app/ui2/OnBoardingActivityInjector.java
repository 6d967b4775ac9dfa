/*
 * Injection contract for OnBoardingActivity; MainComponent fills its two dependencies.
 */
package app.ui2;

import iiec.OnBoardingActivity;

public interface OnBoardingActivityInjector {
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
