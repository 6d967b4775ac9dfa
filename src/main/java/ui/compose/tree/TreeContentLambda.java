/*
 * Composable body that wraps the given content lambda. When the composer says it should run, it
 * invokes the content with a ClickableKt built from 0, false and 10000, the composer and the value
 * 6. Otherwise it skips to the end of its group. Trace start and end calls are made only while a
 * trace is in progress.
 */
package ui.compose.tree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TreeContentLambda implements Function2 {
    public final ComposableLambda content;

    public TreeContentLambda(ComposableLambda composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low two bits equal to 2 mark an unchanged call that may be skipped; the composer makes
        // the final decision.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1436882250, intValue, -1, "iiec.core.Bonsai.core.tree.tree.<anonymous> (Tree.kt:40)");
            }
            ClickableKt clickable = new ClickableKt((int) 0, false, 10000);
            Integer integer = 6;
            this.content.invoke(clickable, composer, integer);
            // Tracing is checked again here, and traceEventEnd runs only when a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the output of the previous composition instead of running the content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
