/*
 * Restart lambda that calls DrawerComposables.BottomDrawerSection again with the saved list, index
 * and change flags.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class ListItemsContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int index;
    public final int changedFlags;

    /**
     * Here the list comes before the index, the reverse of ItemListContent's constructor, even
     * though both hold a list and an index.
     */
    public ListItemsContent(List items, int index, int changedFlags) {
        this.items = items;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // Setting bit 0 forces the section to execute on restart; for example, saved 2 becomes 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // BottomDrawerSection takes the list and the selected index before the composer, then the flags.
        DrawerComposables.BottomDrawerSection(this.items, this.index, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
