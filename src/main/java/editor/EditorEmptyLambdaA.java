/*
 * Composable block with an empty body: when it runs it only makes the trace start and end calls
 * while tracing is on, and otherwise it skips its group.
 */
package editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EditorEmptyLambdaA implements kotlin.jvm.functions.Function2 {

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;int changed = (Integer) changedArg;
        // A changed value whose low two bits are 2 lets the composer skip; any other value runs
        // the empty body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1175564983, changed, -1,
                        "iiec.EditorScreen.ComposableSingletons$EditorScreenKt.lambda$-1175564983.<anonymous> (EditorScreen.kt:261)");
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
