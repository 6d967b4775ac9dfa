/*
 * Composable lambda with no captured state that passes the literal "Find" and a 14 sp value to
 * d4_2.b, unless the composer allows the body to be skipped.
 */
package app.codeeditor.ui;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FindLabelComposable implements Function2 {
    public FindLabelComposable() {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // Only when the low two bits of n equal 2 is the first argument false, so with n = 2 the
        // composer may skip to the group end; otherwise the body runs between the optional trace
        // markers.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1414833659, n, -1, "iiec.core.Ui.CodeEditor.Screens.BottomBar.ComposableSingletons$FindReplaceBarKt.lambda$-1414833659.<anonymous> (FindReplaceBar.kt:306)");
            }
            d4_2.b((String)"Find", null, 0L, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
