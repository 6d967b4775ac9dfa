/*
 * Compose lambda that passes the fixed string "Choose Font Size" with the composer to d4_2.b,
 * bracketing the call with trace events while tracing is on, or skips its group when nothing
 * requires a rerun.
 */
package app.ui.settings;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletonFontDialogTitle implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Flags 6 give 6 & 3 == 2 with bit 0 clear, so the group may be skipped; flags 7 set bit 0
        // and force the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269185983, intValue, -1,
                        "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.ComposableSingletons$FontDialogKt.lambda$269185983.<anonymous> (FontDialog.kt:59)");
            }
            d4_2.b("Choose Font Size", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
