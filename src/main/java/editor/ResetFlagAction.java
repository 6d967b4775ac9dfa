package editor;

import ixsato.CompanionState;

public final class ResetFlagAction implements w8.a_2 {
    public ResetFlagAction(CompanionState flagState) {
        this.flagState = flagState;;
    }

    public final CompanionState flagState;
    @Override public final Object invoke() {
        // Sets FALSE whatever the previous value, so repeated calls give the same result.
        this.flagState.loading.setValue(Boolean.FALSE);
        return h8.E_2.a;
    }
}
