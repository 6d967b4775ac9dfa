/*
 * Callback that sets the shared expanded state to true; calling it while already true changes
 * nothing.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ShowStateSetterW implements Function0<Unit> {
    public final MutableState expanded$delegate;

    public ShowStateSetterW(MutableState expanded$delegate) {
        this.expanded$delegate = expanded$delegate;
    }

    @Override
    public final Unit invoke() {
        expanded$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
