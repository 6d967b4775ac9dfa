package editor;

import androidx.compose.runtime.MutableState;

public final class NullifyStateAction implements w8.a_2 {
    public NullifyStateAction(MutableState file) {
        this.file = file;;
    }

    public final MutableState file;
    @Override public final Object invoke() {
        // After this file holds null, so readers must accept null.
        this.file.setValue(null);
        return h8.E_2.a;
    }
}
