/*
 * Compose lambda whose executed path only opens and closes a trace event while tracing is on and
 * emits no content of its own; when the composer allows skipping it jumps to the group end.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletonColorsSchemeTitle implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two flag bits equal 2 and the force bit is clear, e.g.
        // flags 3 run it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1474652158, intValue, -1,
                        "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.ComposableSingletons$ColorsSchemeDialogKt.lambda$-1474652158.<anonymous> (ColorsSchemeDialog.kt:33)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously composed group as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
