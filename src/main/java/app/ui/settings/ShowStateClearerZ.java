/*
 * Callback that writes Boolean.FALSE into the shared font state; repeated calls leave the same
 * value.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ShowStateClearerZ implements Function0<Unit> {
    public final MutableState font$delegate;

    public ShowStateClearerZ(MutableState font$delegate) {
        this.font$delegate = font$delegate;
    }

    @Override
    public final Unit invoke() {
        font$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
