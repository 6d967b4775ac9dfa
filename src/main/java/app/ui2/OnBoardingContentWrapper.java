/*
 * Restart callback that calls activity.OnBoardingScreen again for the stored page with the stored
 * change flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.OnBoardingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnBoardingContentWrapper implements Function2 {
    public final OnBoardingActivity activity;
    public final int page;
    /**
     * Change flags of the original call, reused whenever this callback reruns the screen.
     */
    public final int dirty;

    public OnBoardingContentWrapper(OnBoardingActivity onBoardingActivity, int i, int i2) {
        this.activity = onBoardingActivity;
        this.page = i;
        this.dirty = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        int stable = OnBoardingActivity.$stable;
        // The changed argument is ignored; flags come from dirty through updateChangedFlags.
        this.activity.OnBoardingScreen(this.page, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
    }
}
