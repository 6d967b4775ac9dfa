/*
 * Callback that asks the view model's billing manager to launch the premium purchase flow for the
 * captured activity, then resets the hasRedeemed state to false.
 */
package app.onboard.quiz;

import android.app.Activity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndClearAction implements Function0 {
    public final MutableState hasRedeemed;
    public final Activity activity;
    public final PaywallViewModel viewModel;

    public DismissAndClearAction(Activity activity, PaywallViewModel viewModel, MutableState hasRedeemed) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.hasRedeemed = hasRedeemed;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (activity != null) {
            viewModel.billingManager.launchPremiumPurchase(activity);
        }
        // This reset runs even when the activity is null and no purchase flow was launched.
        hasRedeemed.setValue(false);
        return unit;
    }
}
