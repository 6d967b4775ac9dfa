package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Menu icon content. It keeps no state, so instances are interchangeable.
 */
public final class MenuIconLambda implements kotlin.jvm.functions.Function2 {
    @Override // kotlin.jvm.functions.Function2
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
            X.P0_2.b(androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Menu", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
