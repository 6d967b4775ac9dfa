/*
 * Content lambda that, unless Compose skips it, draws the fixed text "Lifetime Offline Access" in
 * white with bold weight by passing them to d4_2.b. It holds no state, so every run draws the same
 * label.
 */
package app.onboard.quiz;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifetimeAccessLabelComposable implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The body runs only when shouldExecute agrees. Flags whose low two bits equal 2 pass
        // false as its first argument; when it returns false, skipToGroupEnd leaves the previous
        // output in place.
        if (composer2.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-672123954, ((Integer) changed).intValue(), -1, "iiec.core.Ui.OnBoarding.OnBoardUi.Screens.ComposableSingletons$PaywallScreenUiKt.lambda$-672123954.<anonymous> (PaywallScreenUi.kt:415)");
            }
            d4_2.b("Lifetime Offline Access", null, QuizColors.INSTANCE.white(), 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196998, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
