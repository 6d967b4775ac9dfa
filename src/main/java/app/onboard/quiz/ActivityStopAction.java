/*
 * Running this callback calls PaywallViewModel.purchase on the captured activity. A null activity
 * makes the call a no-op that still returns Unit, the same behaviour as ActivityStartAction.
 */
package app.onboard.quiz;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityStopAction implements Function0 {

    public final Activity activity;
    public final PaywallViewModel viewModel;

    public ActivityStopAction(Activity activity, PaywallViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (activity != null) {
            viewModel.purchase(activity);
        }
        return unit;
    }
}
