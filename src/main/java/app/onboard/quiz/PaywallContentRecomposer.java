/*
 * Restart lambda that redraws PaywallScreenUiKt.PaywallScreenUi from the captured modifier, three
 * callbacks, view model, change flags and defaultMask.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentRecomposer implements Function2 {

    public final Modifier.Companion modifier;
    public final Function0 secondaryAction;
    public final Function0 triggerPrimaryPurchase;
    public final Function0 tertiaryAction;
    public final PaywallViewModel viewModel;
    public final int changed;
    public final int defaultMask;

    /**
     * The three callbacks are passed on in order as secondaryAction, triggerPrimaryPurchase and
     * tertiaryAction. The last constructor int becomes defaultMask.
     */
    public PaywallContentRecomposer(Modifier.Companion companion, Function0 secondaryAction, Function0 trigger, Function0 tertiaryAction, PaywallViewModel viewModel, int changed, int defaultVal) {
        this.modifier = companion;
        this.secondaryAction = secondaryAction;
        this.triggerPrimaryPurchase = trigger;
        this.tertiaryAction = tertiaryAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultMask = defaultVal;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags given to invoke are ignored; the captured ones are ORed with 1 and normalised
        // by updateChangedFlags on every run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaywallViewModel viewModel = this.viewModel;
        // defaultMask is passed exactly as captured in the last position, whereas the flags are
        // rebuilt each time.
        PaywallScreenUiKt.PaywallScreenUi(modifier, secondaryAction, triggerPrimaryPurchase, tertiaryAction, viewModel, composer2, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
