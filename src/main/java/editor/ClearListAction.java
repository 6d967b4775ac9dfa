package editor;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

public final class ClearListAction implements w8.a_2 {
    public ClearListAction(MutableState originFiles) {
        this.state = originFiles;;
    }

    public final MutableState state;
    @Override public final Object invoke() {
        // Stores an empty list, not null, so readers can iterate without a null check.
        this.state.setValue(CollectionsKt.emptyList());
        return h8.E_2.a;
    }
}
