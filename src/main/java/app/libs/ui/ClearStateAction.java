/*
 * Turns a target and a kind into a no-argument callback. Depending on the kind, it either empties
 * a held state or triggers an owner's action.
 */
package app.libs.ui;

import androidx.compose.runtime.MutableState;

import owner.ActionOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target comes first here, and its type must match the kind or the cast in invoke throws
     * ClassCastException.
     */
    public ClearStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 clears the held state; any other kind runs the owner's action.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                ((ActionOwner) this.target).perform();
                return Unit.INSTANCE;
        }
    }
}
