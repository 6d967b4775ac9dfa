package ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompactInfoDialogWrapper implements w8.p_2 {
    public final String title;
    public final String message;
    public final w8.a_2 onConfirm;
    public final int flags;

    public CompactInfoDialogWrapper(
            String title,
            String message,
            w8.a_2 onConfirm,
            int flags
    ) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        // Restart call; the second argument is ignored and flags | 1 keeps it from being skipped.
        CompactInfoDialogKt.CompactInfoDialog(
                title,
                message,
                onConfirm,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return h8.E_2.a;
    }
}
