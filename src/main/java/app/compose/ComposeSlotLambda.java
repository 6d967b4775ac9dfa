/*
 * Kotlin Function2 that calls DownloadScreenKt.DownloadScreen with its two stored Function1
 * callbacks, the Function0 action and the caller's Composer, then returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final int value;

    public ComposeSlotLambda(Function1 f1, Function1 f2, Function0 action, int i) {
        this.firstCallback = f1;
        this.secondCallback = f2;
        this.action = action;
        this.value = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Forces bit 0 of the stored int on before RecomposeScopeImplKt.updateChangedFlags, so 6
        // is passed as 7 and 7 stays 7. The result becomes the last DownloadScreen argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
        Function1 function1 = firstCallback;
        Function1 function12 = secondCallback;
        Function0 function0 = action;
        DownloadScreenKt.DownloadScreen(function1, function12, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
