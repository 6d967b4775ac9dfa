/*
 * A Function2 that replays NameDialogKt.NameDialog with all ten captured values and the Composer
 * it receives, so the dialog can be drawn again from the same inputs.
 */
package ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NameDialogWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final int level;
    public final String dismissLabel;
    public final String hint;
    public final long color1;
    public final long color2;
    public final kotlin.jvm.functions.Function1 onInput;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int flags;
    public final int extraFlags;

    /**
     * The parameter order must match the order invoke passes to NameDialog: three strings, then
     * level, then two more strings, two colors, onInput and onConfirm.
     */
    public NameDialogWrapper(
            String title,
            String message,
            String confirmLabel,
            int level,
            String dismissLabel,
            String hint,
            long color1,
            long color2,
            kotlin.jvm.functions.Function1 onInput,
            kotlin.jvm.functions.Function0 onConfirm,
            int flags,
            int extraFlags
    ) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.level = level;
        this.dismissLabel = dismissLabel;
        this.hint = hint;
        this.color1 = color1;
        this.color2 = color2;
        this.onInput = onInput;
        this.onConfirm = onConfirm;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only flags gets its lowest bit set and goes through updateChangedFlags. extraFlags is
        // passed unchanged, so flags 0 becomes updateChangedFlags(1) while an extraFlags of 0
        // stays 0.
        NameDialogKt.NameDialog(
                title, message,
                confirmLabel,
                level,
                dismissLabel,
                hint,
                color1,
                color2,
                onInput,
                onConfirm,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags
        );
        return kotlin.Unit.INSTANCE;
    }
}
