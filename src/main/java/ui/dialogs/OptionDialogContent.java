/*
 * A Function2 that replays ConfirmDialogKt.ConfirmDialog, using the Composer it is handed, with
 * the captured title, message, icon resource, two labels, three colors, the positive, negative and
 * dismiss callbacks, and three flag words.
 */
package ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OptionDialogContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final int icon;
    public final String positiveLabel;
    public final String negativeLabel;
    public final long color1;
    public final long color2;
    public final long color3;
    public final kotlin.jvm.functions.Function0 onPositive;
    public final kotlin.jvm.functions.Function0 onNegative;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * The parameter order mirrors the order invoke passes to ConfirmDialog, so both must change
     * together.
     */
    public OptionDialogContent(
            String title,
            String message,
            int icon,
            String positiveLabel,
            String negativeLabel,
            long color1,
            long color2,
            long color3,
            final kotlin.jvm.functions.Function0 onPositive,
            final kotlin.jvm.functions.Function0 onNegative,
            kotlin.jvm.functions.Function0 onDismiss,
            int flags1, int flags2, int flags3
    ) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.onDismiss = onDismiss;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The three flag words are handled in different ways. flags1 gets its lowest bit set
        // before updateChangedFlags. flags2 goes through updateChangedFlags as it is. flags3 is
        // passed raw. So flags1 6 becomes updateChangedFlags(7), while flags2 6 becomes
        // updateChangedFlags(6).
        ConfirmDialogKt.ConfirmDialog(
                title,
                message,
                icon,
                positiveLabel,
                negativeLabel,
                color1,
                color2,
                color3,
                onPositive,
                onNegative,
                onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags1 | 1),
                RecomposeScopeImplKt.updateChangedFlags(flags2),
                flags3
        );
        return kotlin.Unit.INSTANCE;
    }
}
