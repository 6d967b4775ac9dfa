/*
 * Slot lambda that draws AnalysisScreen with the captured action when the composer runs the group.
 * Otherwise it skips to the group end. Trace events bracket the call only while tracing is on.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;

    public ActionButtonContent(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // When the changed word's low two bits are 2, the caller saw no change, so this passes
        // false and the composer may skip. Values 0, 1 or 3 pass true.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1935256403, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.DrawerContent.<anonymous> (DrawerContent.kt:155)");
            }
            AnalysisScreenKt.AnalysisScreen(this.action, composerImpl, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
