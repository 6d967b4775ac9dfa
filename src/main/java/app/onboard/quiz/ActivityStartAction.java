/*
 * Zero-argument callback that starts a purchase through PaywallViewModel.purchase for the captured
 * activity. When that activity is null it does nothing, and in both cases it returns Unit.
 */
package app.onboard.quiz;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityStartAction implements Function0 {

    public final Activity activity;
    public final PaywallViewModel viewModel;

    public ActivityStartAction(Activity activity, PaywallViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (this.activity != null) {
            this.viewModel.purchase(this.activity);
        }
        return unit;
    }
}
