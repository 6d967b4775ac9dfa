/*
 * Callback that sets the shared showDialog state to false, so composables reading it recompose
 * with the flag off.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ShowStateClearer implements Function0<Unit> {
    public final MutableState showDialog$delegate;

    public ShowStateClearer(MutableState showDialog$delegate) {
        this.showDialog$delegate = showDialog$delegate;
    }

    @Override
    public final Unit invoke() {
        // Writing the same false again leaves the state unchanged.
        showDialog$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
