/*
 * Supplies back-arrow content for the tier topics screen as a two-argument Compose function. It
 * passes the auto-mirrored ArrowBack vector and the "Back" label to X.P0_2.b, adding trace markers
 * only while a Compose trace is in progress. The class has no state.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TierBackIconLambda implements kotlin.jvm.functions.Function2 {
    public TierBackIconLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // The composer may skip only when the low two bits of the mask equal 2: mask 2 may skip,
        // while mask 1 gives 1 & 3 == 1 and runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1597113865, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.courses.ComposableSingletons$TierTopicsScreenKt.lambda$-1597113865.<anonymous> (TierTopicsScreen.kt:217)");
            }
            X.P0_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously emitted icon content in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
