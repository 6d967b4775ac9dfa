/*
 * Sets the captured MutableState to an empty list on each invoke and returns Unit.
 */
package editor;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

public final class ClearListAction implements kotlin.jvm.functions.Function0 {
    public ClearListAction(MutableState originFiles) {
        this.state = originFiles;;
    }

    public final MutableState state;
    @Override public final Object invoke() {
        // emptyList gives a read-only list, so code reading this state cannot add items to it.
        this.state.setValue(CollectionsKt.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
