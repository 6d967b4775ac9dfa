/*
 * Sets the loading state held by the captured CompanionState back to false on each invoke and
 * returns Unit.
 */
package editor;

import ixsato.CompanionState;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    public ResetFlagAction(CompanionState flagState) {
        this.flagState = flagState;;
    }

    public final CompanionState flagState;
    @Override public final Object invoke() {
        this.flagState.loading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
