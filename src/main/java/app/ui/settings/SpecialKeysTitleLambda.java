/*
 * Stateless title lambda that draws the text "Special keys". Its modifier is built from
 * Modifier.Companion and the values 8.0f, 0, 0, 0 and 14. Apart from that it only records trace
 * events while tracing is on.
 */
package app.ui.settings;

import components.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpecialKeysTitleLambda implements Function2 {

    @Override
    public Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) num;
        // The body runs unless the low two flag bits are 2 and the composer is skipping. With
        // flags 2 the group can be skipped; with flags 3 the text is always drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1744333236, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.ComposableSingletons$SpecialCharsDialogKt.lambda$-1744333236.<anonymous> (SpecialCharsDialog.kt:60)");
            }
            Text.Text("Special keys", androidx.compose.foundation.layout.f_2.l(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
