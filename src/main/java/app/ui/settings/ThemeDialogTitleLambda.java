/*
 * Title lambda that draws the fixed text "Choose Theme" with default styling. It reads no state,
 * so every run produces the same output.
 */
package app.ui.settings;

import components.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemeDialogTitleLambda implements Function2 {

    @Override
    public Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) num;
        // When the low flag bits are 2 and the composer is skipping, the text is not emitted
        // again; any other flag value draws it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-422942367, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.ComposableSingletons$ThemeDialogKt.lambda$-422942367.<anonymous> (ThemeDialog.kt:32)");
            }
            Text.Text("Choose Theme", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
