/*
 * Restart lambda that re-runs ErrorsScreen.ErrorsSubScreen with the captured index, list and saved
 * change flags.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class ItemListContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final List items;
    public final int changedFlags;

    /**
     * The constructor takes the index, then the flags, then the list, which is not the field
     * order. Because both ints sit side by side, swapping them still compiles.
     */
    public ItemListContent(int index, int changedFlags, List items) {
        this.index = index;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // The lowest bit is forced on so the restart is not skipped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // ErrorsSubScreen takes the icon and the list before the composer, then the flags and no defaults.
        ErrorsScreen.ErrorsSubScreen(this.index, this.items, composerImpl, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
