/*
 * Turns a target and a kind code into a callback that either flips a view model flag or clears a
 * state holder.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.MutableState;
import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrClearAction implements Function0 {
    public final int kind;
    public final Object target;

    public ToggleOrClearAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Kind 0 inverts FindReplaceState.toggled, so false becomes true; any other kind casts the
        // target to MutableState and writes null into it.
        switch (this.kind) {
            default: {
                ((MutableState)this.target).setValue(null);
                break;
            }
            case 0: {
                FindReplaceState findReplaceState = (FindReplaceState)this.target;
                findReplaceState.toggled.setValue(!((Boolean)findReplaceState.toggled.getValue()).booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
