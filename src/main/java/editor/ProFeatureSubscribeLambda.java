/*
 * Composable block that, unless skipped, passes a fixed two-part message and the composer to
 * d4_2.b, with trace calls around it while tracing is on.
 */
package editor;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProFeatureSubscribeLambda implements kotlin.jvm.functions.Function2 {

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1813511132, changed, -1,
                        "iiec.EditorScreen.ComposableSingletons$EditorScreenKt.lambda$-1813511132.<anonymous> (EditorScreen.kt:264)");
            }

            // The two literals join into one string with a space before the comma, and the 6 after
            // composer is passed as a fixed value whatever changed holds.
            d4_2.b("This is a Pro Feature " +
                    ", Please Subscribe to use it", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
