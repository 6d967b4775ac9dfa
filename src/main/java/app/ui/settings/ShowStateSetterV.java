/*
 * Callback that sets the shared font state to true; repeated calls leave it true, so readers
 * recompose once.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ShowStateSetterV implements Function0<Unit> {
    public final MutableState font$delegate;

    public ShowStateSetterV(MutableState font$delegate) {
        this.font$delegate = font$delegate;
    }

    @Override
    public final Unit invoke() {
        font$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
