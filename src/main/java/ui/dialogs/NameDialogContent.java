/*
 * Composable body for the name dialog's container. It calls D3_2.a with a shape from R0_2,
 * primaryColor as the color and a remembered NameDialogContent2 lambda. Every other field goes to
 * that lambda unchanged, so all text, the level, secondaryColor and both callbacks reach the inner
 * content.
 */
package ui.dialogs;

import X.D3_2;
import X.R0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class NameDialogContent implements kotlin.jvm.functions.Function2 {
    public final String body;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final String title;
    public final String headline;
    public final String message;
    public final String confirmLabel;
    public final int level;
    public final long primaryColor;
    public final long secondaryColor;

    /**
     * The constructor's parameter order differs both from the field order and from the order
     * NameDialogContent2 takes, so a new value must be threaded through by name and not by
     * position.
     */
    public NameDialogContent(
            final int level,
            final long primaryColor,
            final long secondaryColor,
            final String title,
            final String message,
            final String confirmLabel,
            final String headline,
            final String body,
            final kotlin.jvm.functions.Function0 onConfirm,
            final kotlin.jvm.functions.Function1 onDismiss
    ) {
        this.primaryColor = primaryColor;
        this.level = level;
        this.secondaryColor = secondaryColor;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.headline = headline;
        this.body = body;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        int changed = (int) o2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows it. For example, changed 2 may skip and changed 1 always runs. A skip must still
        // call skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-981561350,
                        changed,
                        -0x1,
                        "iiec.core.Ui.uiframework.Dialogs.NameDialog.<anonymous> (NameDialog.kt:51)");
            }
            // The shape is read from the composer on each run, like the one in
            // CompactInfoDialogContent.
            L.a_2 shape = R0_2.b(composer).b();
            final Modifier modifier = androidx.compose.foundation.layout.h_2.f(Modifier.Companion);
            // Copying the fields into locals means the inner lambda is built from this instance's
            // values at this run.
            final String headline = this.headline;
            final String body = this.body;
            final int level = this.level;
            final long secondaryColor = this.secondaryColor;
            final String title = this.title;
            final String message = this.message;
            final String confirmLabel = this.confirmLabel;
            final kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
            final long primaryColor = this.primaryColor;
            final kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
            // primaryColor fills the third argument, the slot CompactInfoDialogContent fills with
            // the theme's containerColor. NameDialogContent2 receives secondaryColor before
            // primaryColor, the reverse of this constructor's order, and also takes headline and
            // body after confirmLabel rather than after message.
            D3_2.a(modifier,
                    shape,
                    primaryColor,
                    0L,
                    0.0f
                    ,
                    0.0f,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1711861311, true,
                            new NameDialogContent2(level, secondaryColor, primaryColor, title, message, confirmLabel,
                                    headline, body, onConfirm, onDismiss), composer,
                            0x36), composer, 12582918, 0x78);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
