/*
 * Composable body that passes the label "Continue Learning" to d4_2.b, coloured with the captured
 * theme's labelColor, but only when the composer decides the body must run. Otherwise it skips to
 * the end of its group.
 */
package app.courses.ui;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import editor.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinueLearningText implements Function2 {
    public final AppTheme button;

    public ContinueLearningText(AppTheme button) {
        this.button = button;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Example: changed = 2 gives (2 & 3) == 2, so the first argument is false and the body may
        // be skipped; changed = 3 or 0 makes it true. Bit 0 goes as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so tracing costs nothing
            // when off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1184764239, changed, -1, "iiec.core.Ui.CodeEditor.Screens.courses.LearningSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LearningSection.kt:63)");
            }

            float verticalPadding = 4.0f;
            // The Modifier gets horizontal 8 and vertical 4 through f_2.j; the text is 12 sp and
            // medium weight; the trailing ints are passed as they stand.
            d4_2.b("Continue Learning", androidx.compose.foundation.layout.f_2.j(Modifier.Companion, 8.0f, verticalPadding), this.button.labelColor, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the composer's group structure intact when the body does not run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
