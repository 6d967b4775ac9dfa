/*
 * Composable block that produces nothing. When run it only brackets an empty body with trace calls
 * while a trace is active, and otherwise it calls skipToGroupEnd.
 */
package editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EditorEmptyLambdaB implements kotlin.jvm.functions.Function2 {

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;int changed = (Integer) changedArg;
        // Skipping is possible only when the low two bits of changed equal 2; for example, 2 may
        // skip, while 0 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(159654246, changed, -1,
                        "iiec.EditorScreen.ComposableSingletons$EditorScreenKt.lambda$159654246.<anonymous> (EditorScreen.kt:266)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
