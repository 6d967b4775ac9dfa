/*
 * Composable content lambda that, on each run the composer allows, passes the label "Continue"
 * with colors.onButton and a 14 sp size to d4_2.b; LearningSection wraps an instance with
 * rememberComposableLambda and hands it to W_2.a as its button content.
 */
package app.courses.ui

import E.l0_2
import X.d4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme

class ContinueButton(
    val colors: AppTheme,
) : (l0_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: l0_2,
        composer: Composer,
        `$changed`: Int,
    ) {
        // When shouldExecute returns false the body is skipped, and skipToGroupEnd keeps what the
        // previous run emitted.
        if (composer.shouldExecute(`$changed` and 0x11 != 16, `$changed` and 1)) {
            // The trace start and end are guarded by the same check, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -525442490,
                    `$changed`,
                    -1,
                    "iiec.core.Ui.CodeEditor.Screens.courses.LearningSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LearningSection.kt:107)",
                )
            }
            d4_2.b(
                "Continue",
                null,
                colors.onButton,
                14.sp,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131058,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
