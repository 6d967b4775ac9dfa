package app.ui.settings;

import androidx.compose.runtime.MutableState;

import util.Unit;

import util.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final MutableState<Boolean> $dialogState$delegate;

    public DismissDialogAction(MutableState<Boolean> mutableState) {
        this.$dialogState$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        // Writing false to the shared state closes the dialog when its readers next recompose.
        this.$dialogState$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
