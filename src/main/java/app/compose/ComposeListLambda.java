/*
 * Two-argument function that re-runs Download.DownloadTabOptions with the stored list, index and
 * changed mask, taking the Composer from its first argument.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import h8.E_2;

import util.functions.p_2;

import java.util.List;

public final class ComposeListLambda implements p_2 {
    public final List value;
    public final int index;
    public final int changed;

    public ComposeListLambda(List list, int i, int i2) {
        this.value = list;
        this.index = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Sets bit 0 of the stored mask before converting it, so 4 becomes 5 and 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        List list = value;
        Download.DownloadTabOptions(index, updateChangedFlags, composer, list);
        return E_2.a;
    }
}
