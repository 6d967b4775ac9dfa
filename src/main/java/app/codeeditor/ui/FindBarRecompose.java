/*
 * Captures the arguments of a BasicBottomBar call so Compose can call it again with the same
 * values when its scope recomposes.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FindBarRecompose implements Function2 {
    public final boolean caseSensitive;
    public final Function1 onSearch;
    public final boolean wholeWord;
    public final int changedFlags;

    public FindBarRecompose(boolean bl, boolean bl2, Function1 function1, int n) {
        this.caseSensitive = bl;
        this.wholeWord = bl2;
        this.onSearch = function1;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is ORed into the stored flags before they are updated, so stored flags of 4 become
        // 5; the integer that the composer passes in is read and ignored.
        int n = this.changedFlags | 1;
        MainBottomBarKt.BasicBottomBar(this.caseSensitive, this.wholeWord, this.onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(n));
        return Unit.INSTANCE;
    }
}
