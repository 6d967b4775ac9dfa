package app.ui.settings;

import androidx.compose.runtime.MutableState;

import util.Unit;

import util.functions.Function0;

public final class HideDialogAction implements Function0 {
    public final MutableState<Boolean> $dialogState$delegate;

    public HideDialogAction(MutableState<Boolean> mutableState) {
        this.$dialogState$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        // Clears the shared flag, so any composable reading it recomposes with the dialog hidden.
        this.$dialogState$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
