/*
 * Writes null into the captured file state on each call and returns Unit.
 */
package editor;

import androidx.compose.runtime.MutableState;

public final class NullifyStateAction implements kotlin.jvm.functions.Function0 {
    public NullifyStateAction(MutableState file) {
        this.file = file;;
    }

    public final MutableState file;
    @Override public final Object invoke() {
        this.file.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
