/*
 * Composable body that shows text through d4_2.b, with every other argument left at zero, null or
 * false.
 */
package ui.dialogs;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ConfirmDialogMessage implements kotlin.jvm.functions.Function2 {
    public final String text;

    public ConfirmDialogMessage(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        int changed = (int) p2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows it. A skip must still call skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-454670370,
                        changed,
                        -0x1,
                        "iiec.core.Ui.uiframework.Dialogs.ConfirmDialog.<anonymous> (ConfirmDialog.kt:37)");
            }
            // Only text and the composer vary here. The zero and null placeholders and the
            // trailing masks are the same on every call.
            d4_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0x0, null, null, composer,
                    0x0, 0x0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
