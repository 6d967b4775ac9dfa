/*
 * Composable content lambda for the course screen's top bar that emits a one-based step counter
 * and then a control built with O0_2.a. The counter text comes from index and total and is styled
 * by copying the style from R0_2.c(composer).a() with the theme color, size, weight and line
 * height. The click handler lives in the composer's slot table, so the same instance survives
 * recompositions. Trace events bracket the body only while tracing is active.
 */
package app.courses.ui

import E.l0_2
import X.O0_2
import X.R0_2
import X.d4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme

class CourseTopAppBar(
    val index: Int,
    val total: Int,
    val colors: AppTheme,
) : (l0_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: l0_2,
        composer: Composer,
        `$changed`: Int,
    ) {
        // If shouldExecute returns false, nothing is emitted again and skipToGroupEnd reuses the
        // last output; on a run with index 0 and total 5 the counter reads "1/5", and index 4
        // gives "5/5".
        if (composer.shouldExecute(`$changed` and 0x11 != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    552471809,
                    `$changed`,
                    -1,
                    "iiec.core.Ui.CodeEditor.Screens.courses.CourseTopAppBar.<anonymous> (CourseLearingScreen.kt:473)",
                )
            }
            // Step counter, one-based: "current/total"
            d4_2.b(
                "${index + 1}/$total",
                null,
                0L,
                0L,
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
                R0_2
                    .c(composer)
                    .a()
                    .copy(
                        color = colors.topBarText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp,
                    ),
                composer,
                0,
                0,
                65534,
            )
            // The click handler is created once and kept across recompositions
            var onClick = composer.rememberedValue()
            // rememberedValue returns Composer.Empty only while this slot holds nothing yet, so
            // NoOpActionB is built once and then read back on later recompositions.
            if (onClick == Composer.Empty) {
                onClick = NoOpActionB()
                composer.updateRememberedValue(onClick)
            }
            // The remembered value comes back as Any, hence the unchecked cast to a function type;
            // O0_2.a also receives a Modifier passed through h_2.n with 48 dp and
            // ComposableSingletons.fieldLambda as its content.
            @Suppress("UNCHECKED_CAST")
            O0_2.a(
                onClick as () -> Unit,
                androidx.compose.foundation.layout.h_2.n(Modifier, 48.dp),
                false,
                null,
                ComposableSingletons.fieldLambda,
                composer,
                196662,
                28,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
