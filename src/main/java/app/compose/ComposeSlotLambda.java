package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import h8.E_2;

import util.functions.a_2;
import util.functions.l_2;
import util.functions.p_2;

/**
 * Calls DownloadScreen again with the same captured arguments each time Compose restarts this
 * scope.
 */
public final class ComposeSlotLambda implements p_2 {
    public final l_2 firstCallback;
    public final l_2 secondCallback;
    public final a_2 action;
    public final int value;

    public ComposeSlotLambda(l_2 f1, l_2 f2, a_2 action, int i) {
        this.firstCallback = f1;
        this.secondCallback = f2;
        this.action = action;
        this.value = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 marks the call as forced, so DownloadScreen runs again instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
        l_2 function1 = firstCallback;
        l_2 function12 = secondCallback;
        a_2 function0 = action;
        Download.DownloadScreen(function1, function12, function0, composer, updateChangedFlags);
        return E_2.a;
    }
}
