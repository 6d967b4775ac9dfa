package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.DownloadScreenKt;

/**
 * Drawer slot content that shows DownloadScreen with two captured handlers and one action.
 */
public final class TwoSlotContent implements w8.p_2 {
    public final w8.l_2 firstHandler;
    public final w8.l_2 secondHandler;
    public final w8.a_2 action;

    public TwoSlotContent(w8.l_2 firstHandler, w8.l_2 secondHandler, w8.a_2 action) {
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // The body may be skipped when the low two bits equal 2 and the composer allows. If bit 0
        // is set, it always runs.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129200639, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.DrawerContent.<anonymous> (DrawerContent.kt:159)");
            }
            // Flags 0 give DownloadScreen no stability hints about its three arguments.
            DownloadScreenKt.DownloadScreen(this.firstHandler, this.secondHandler, this.action, composerImpl, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return h8.E_2.a;
    }
}
