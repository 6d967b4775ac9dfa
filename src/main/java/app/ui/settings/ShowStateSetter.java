/*
 * Callback that writes true into the shared showDialog state, so readers recompose with the flag
 * on; repeated calls keep it true.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ShowStateSetter implements Function0<Unit> {
    public final MutableState showDialog$delegate;

    public ShowStateSetter(MutableState showDialog$delegate) {
        this.showDialog$delegate = showDialog$delegate;
    }

    @Override
    public final Unit invoke() {
        showDialog$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
