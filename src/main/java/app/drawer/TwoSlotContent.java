/*
 * Slot lambda that shows DownloadScreen with two handlers and an action when the composer runs the
 * group, and skips to the group end otherwise. Trace events surround the call only while tracing
 * is active.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.DownloadScreenKt;

public final class TwoSlotContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function0 action;

    public TwoSlotContent(kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function0 action) {
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // For example, a changed value of 2 means the caller saw no change, so this passes false
        // and the composer may skip. Any other low-bit value makes it run.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129200639, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.DrawerContent.<anonymous> (DrawerContent.kt:159)");
            }
            // Flags of 0 leave DownloadScreen to compare all three arguments itself.
            DownloadScreenKt.DownloadScreen(this.firstHandler, this.secondHandler, this.action, composerImpl, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
