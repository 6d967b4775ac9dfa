/*
 * Content lambda that draws nothing. When it runs, it only brackets itself with trace start and
 * end events; when skipping, it jumps to the group end.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemeDialogEmptyLambda implements Function2 {

    @Override
    public Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) num;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(78066013, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.ComposableSingletons$ThemeDialogKt.lambda$78066013.<anonymous> (ThemeDialog.kt:31)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Even with no content, the skip path must call skipToGroupEnd so the composer is left
            // at the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
