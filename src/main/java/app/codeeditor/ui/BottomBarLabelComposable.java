/*
 * Composable lambda that passes the label "1 - " followed by a stored count to d4_2.b, unless the
 * composer allows the body to be skipped.
 */
package app.codeeditor.ui;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarLabelComposable implements Function2 {
    public final int count;

    public BottomBarLabelComposable(int n) {
        this.count = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // The first argument is false only when the low two bits of n equal 2; for example, n = 2
        // lets the composer skip to the group end, while n = 0 or n = 3 makes the body run.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-701189908, n, -1, "iiec.core.Ui.CodeEditor.Screens.BottomBar.MainBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainBottomBar.kt:202)");
            }
            // For count = 7 the string passed on is "1 - 7".
            d4_2.b((String)("1 - " + this.count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
