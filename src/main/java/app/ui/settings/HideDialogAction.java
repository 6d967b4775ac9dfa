/*
 * Sets the Boolean MutableState it was built with to false each time it runs, so code reading that
 * state sees the dialog as closed on the next recomposition.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HideDialogAction implements Function0<Unit> {
    public final MutableState<Boolean> $dialogState$delegate;

    public HideDialogAction(MutableState<Boolean> mutableState) {
        this.$dialogState$delegate = mutableState;
    }

    @Override
    public Unit invoke() {
        this.$dialogState$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
