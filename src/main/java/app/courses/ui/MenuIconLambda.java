package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Menu icon content. It keeps no state, so instances are interchangeable.
 */
public final class MenuIconLambda implements w8.p_2 {
    @Override // w8.p_2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // Bit 0 forces drawing. Otherwise it skips when the low two bits equal 2 and skipping is
        // allowed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1013519228, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.courses.ComposableSingletons$CourseLearingScreenKt.lambda$-1013519228.<anonymous> (CourseLearingScreen.kt:483)");
            }
            // "Menu" is the content description that accessibility services read.
            X.P0_2.b(U.i_2.a(), "Menu", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return h8.E_2.a;
    }
}
