package editor;

import androidx.compose.runtime.MutableState;

public final class ClearValueAction implements w8.a_2 {
    public ClearValueAction(MutableState state) {
        this.state = state;;
    }

    public final MutableState state;
    @Override public final Object invoke() {
        // After this the state holds null, so readers must accept null.
        this.state.setValue(null);
        return h8.E_2.a;
    }
}
