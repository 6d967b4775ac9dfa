/*
 * Context-available callback that injects an OnBoardingActivity once, through the activity's
 * generated component.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import iiec.OnBoardingActivity;

public final class OnBoardingActivityListener implements OnContextAvailableListener {
    public final OnBoardingActivityBase activity;

    public OnBoardingActivityListener(OnBoardingActivityBase onBoardingActivityBase) {
        this.activity = onBoardingActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        OnBoardingActivityBase onBoardingActivityBase = this.activity;
        // Any repeat callback on the same activity stops here.
        if (onBoardingActivityBase.injected) {
            return;
        }
        // Marked before injecting, so a throwing injection is not attempted again; the cast
        // requires an OnBoardingActivity.
        onBoardingActivityBase.injected = true;
        ((OnBoardingActivityInjector) onBoardingActivityBase.generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) onBoardingActivityBase);
    }
}
