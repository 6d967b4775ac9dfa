/*
 * A Function2 that replays CustomSnackbarKt.CustomSnackbar with the captured SnackbarData, tint
 * and background, using the Composer it is handed.
 */
package ui.dialogs;

import androidx.compose.material3.SnackbarData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconDialogContent implements kotlin.jvm.functions.Function2 {
    public final SnackbarData icon;
    public final long tint;
    public final long background;
    public final int flags;

    public IconDialogContent(SnackbarData icon, long tint, long background, int flags) {
        this.icon = icon;
        this.tint = tint;
        this.background = background;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // flags | 1 sets the lowest bit before updateChangedFlags rewrites the mask, so flags 2
        // goes in as 3.
        CustomSnackbarKt.CustomSnackbar(
                icon,
                tint,
                background,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
