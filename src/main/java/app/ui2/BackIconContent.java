/*
 * Composable lambda that passes S.a_2.a(), the text "Back" and opaque white to P0_2.b. The
 * Object-typed invoke unboxes the change flags, calls the typed invoke and returns Unit.
 */
package app.ui2;

import X.P0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: OnBoardingActivity.kt */
public final class BackIconContent implements Function2 {
    public BackIconContent() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // shouldExecute decides from the change flags whether the body runs; if not, the composer
        // skips to the end of the group.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are only opened and closed while tracing is on.
                ComposerKt.traceEventStart(-1582307130, $changed, -1, "iiec.ComposableSingletons$OnBoardingActivityKt.lambda$-1582307130.<anonymous> (OnBoardingActivity.kt:191)");
            }
            P0_2.b(S.a_2.a(), "Back", null, ColorKt.Color(0xFFFFFFFF), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
