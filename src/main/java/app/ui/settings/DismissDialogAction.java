/*
 * Writes false into the shared Boolean MutableState, and Compose then recomposes the code that
 * reads it, so a dialog driven by that state is no longer shown.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0<Unit> {
    public final MutableState<Boolean> $dialogState$delegate;

    public DismissDialogAction(MutableState<Boolean> mutableState) {
        this.$dialogState$delegate = mutableState;
    }

    @Override
    public Unit invoke() {
        this.$dialogState$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
