/*
 * Composable body that calls D3_2.a with a shape from R0_2, the theme's containerColor and a
 * remembered CompactInfoDialogContent2 lambda that carries the title, message and onConfirm.
 */
package ui.dialogs;

import X.D3_2;
import X.R0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import theme.ThemeLocals;

public final class CompactInfoDialogContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public CompactInfoDialogContent(String title, String message, kotlin.jvm.functions.Function0 onConfirm) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        int changed = (int) o2;
        // The body runs unless the low two bits of changed equal 2 and the composer is able to
        // skip. A changed value of 2 may skip, while 0 or 3 always runs. A skipped call must still
        // call skipToGroupEnd so the composition's groups stay aligned.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            // Trace events are emitted only while a trace is recording, and the end call below
            // uses the same guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-181265011,
                        changed,
                        -0x1,
                        "iiec.core.Ui.uiframework.Dialogs.CompactInfoDialog.<anonymous> (CompactInfoDialog.kt:31)");
            }
            L.a_2 shape = R0_2.b(composer).b();
            // Reading the ThemeLocals composition local makes this body recompose when the
            // provided theme changes.
            long containerColor = composer.consume(ThemeLocals.localTheme).colors(composer).containerColor;
            Modifier modifier = androidx.compose.foundation.layout.h_2.f(Modifier.Companion);
            // rememberComposableLambda keeps one lambda for this position across recompositions
            // and updates it with the new CompactInfoDialogContent2 on each run.
            D3_2.a(modifier, shape, containerColor, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaKt.rememberComposableLambda(-92722968, true,
                            new CompactInfoDialogContent2(title, message, onConfirm),
                            composer, 0x36),
                    composer, 12582918, 0x78);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
