/*
 * Composable body that passes the fixed string "Premium status", the theme's text color and a size
 * of 20 sp to d4_2.b. It skips the group when the changed mask marks no input as changed and does
 * not force a run.
 */
package app.editor.main;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import editor.theme.AppTheme;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PremiumStatusText implements Function2 {
    public final AppTheme appTheme;

    public PremiumStatusText(AppTheme appTheme) {
        this.appTheme = appTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1056369143, changed, -1, "iiec.core.Ui.CodeEditor.Screens.MainScreen.<anonymous> (MainScreen.kt:391)");
            }
            // The string is a constant, so the only input that can vary between runs is the value
            // of appTheme.getTextColor(), which is read afresh each time.
            d4_2.b("Premium status", null, this.appTheme.getTextColor(), TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
