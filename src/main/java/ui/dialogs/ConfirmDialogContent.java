/*
 * Composable body that builds button colors from both stored colors, remembers a
 * ConfirmDialogButton lambda for message, and passes both to W_2.a with onConfirm as the first
 * argument.
 */
package ui.dialogs;

import X.M_2;
import X.W_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConfirmDialogContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final long titleColor;
    public final long messageColor;
    public final String message;

    public ConfirmDialogContent(
            final kotlin.jvm.functions.Function0 onConfirm,
            final long titleColor,
            final long messageColor,
            final String message
    ) {
        this.onConfirm = onConfirm;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.message = message;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        int changed = (int) o2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows it. For example, changed 2 may skip and changed 0 always runs. A skip must still
        // call skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1399349662,
                        changed,
                        -0x1,
                        "iiec.core.Ui.uiframework.Dialogs.ConfirmDialog.<anonymous> (ConfirmDialog.kt:42)");
            }
            // titleColor goes in the second argument and messageColor in the third.
            // ConfirmDialogAltContent passes 0L in the second.
            final androidx.compose.material3.ButtonColors colors = X.L_2.b(M_2.a(composer, 0), this.titleColor, this.messageColor, 0xC);
            // message is bound when this lambda is built, and the remembered instance takes the
            // new content on each recomposition.
            final ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-589321102, true,
                    ConfirmDialogButtonKt.ConfirmDialogButton(message),
                    composer, 0x36);
            // onConfirm is what W_2.a receives as its first argument.
            final kotlin.jvm.functions.Function0 onClick = this.onConfirm;
            final int changedFlags = 805306368;
            // The cast holds because ComposableLambda also implements Function3. The null and
            // false arguments travel with the trailing masks unchanged.
            W_2.a(onClick, null, false, null, colors, null, null, (kotlin.jvm.functions.Function3) content, composer, changedFlags, 0x1EE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
