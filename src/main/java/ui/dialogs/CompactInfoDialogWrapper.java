/*
 * A Function2 that replays CompactInfoDialogKt.CompactInfoDialog with the captured title, message
 * and onConfirm, using the Composer it is handed.
 */
package ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompactInfoDialogWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int flags;

    public CompactInfoDialogWrapper(
            String title,
            String message,
            kotlin.jvm.functions.Function0 onConfirm,
            int flags
    ) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        // flags | 1 sets the lowest bit of the stored mask before updateChangedFlags rewrites it,
        // so flags 4 goes in as 5. The last argument is always 0.
        CompactInfoDialogKt.CompactInfoDialog(
                title,
                message,
                onConfirm,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                0
        );
        return kotlin.Unit.INSTANCE;
    }
}
