/*
 * Supplies the content of a back button as a two-argument Compose function. Given a Composer and a
 * changed mask, it passes the auto-mirrored ArrowBack vector and the "Back" label to X.P0_2.b, or
 * skips the group when Compose allows it. The class has no fields, so every instance behaves the
 * same.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BackIconLambda implements kotlin.jvm.functions.Function2 {
    public BackIconLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // Skipping is possible only when the mask's low two bits equal 2: mask 2 gives 2 & 3 == 2
        // and may skip, while mask 3 gives 3 and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(717958005, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.courses.ComposableSingletons$CourseLearingScreenKt.lambda$717958005.<anonymous> (CourseLearingScreen.kt:469)");
            }
            X.P0_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the content emitted last time in place instead of running the body again.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
