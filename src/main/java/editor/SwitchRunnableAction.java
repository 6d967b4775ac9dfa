/*
 * Serves as one of two callbacks chosen by kind: it either clears a MutableState or runs another
 * Function0.
 */
package editor;

import androidx.compose.runtime.MutableState;

public final class SwitchRunnableAction implements kotlin.jvm.functions.Function0 {
    // kind 0 clears a state, any other kind runs a callback
    public final int kind;
    public final Object target;

    public SwitchRunnableAction(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return kotlin.Unit.INSTANCE;
            // Any other kind treats target as a Function0; the callback's own return value is
            // discarded and Unit is returned instead.
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
