/*
 * Composable body that builds button colors from the stored color, remembers a
 * ConfirmDialogTextButton lambda for text, and passes both to DialogComposables.AlertDialog with
 * onDismiss as the first argument.
 */
package ui.dialogs;

import X.M_2;
import components.DialogComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConfirmDialogAltContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final long color;
    public final String text;

    public ConfirmDialogAltContent(kotlin.jvm.functions.Function0 onDismiss, long color, String text) {
        this.onDismiss = onDismiss;
        this.color = color;
        this.text = text;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        int changed = (int) o2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows it. Otherwise it runs, and a skip must go through skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-927010016,
                        changed,
                        -0x1,
                        "iiec.core.Ui.uiframework.Dialogs.ConfirmDialog.<anonymous> (ConfirmDialog.kt:51)");
            }
            // Only the stored color is supplied, in the third argument, with 0L in the second.
            // ConfirmDialogContent fills both of these arguments.
            final androidx.compose.material3.ButtonColors colors = X.L_2.b(M_2.e(composer, 0), 0L, color, 0xD);
            // text is bound when this lambda is built, and a new text replaces the remembered
            // lambda's content on the next recomposition.
            final ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(797290627, true,
                    ConfirmDialogTextButtonKt.ConfirmDialogTextButton(text),
                    composer, 0x36);
            // The dismiss callback, not a confirm action, is what AlertDialog receives first here.
            final kotlin.jvm.functions.Function0 onClick = this.onDismiss;
            final int changedFlags = 805306368;
            // The cast holds because ComposableLambda also implements Function3. The nulls and
            // false are placeholders passed along with the trailing masks as they stand.
            DialogComposables.AlertDialog(onClick, null, false, null, colors, null, null, (kotlin.jvm.functions.Function3) content, composer, changedFlags, 0x1EE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
