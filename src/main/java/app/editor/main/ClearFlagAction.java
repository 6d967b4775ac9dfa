/*
 * Callback with no arguments that writes false into the MutableState it was given and returns
 * Unit, so any reader of that flag sees it cleared.
 */
package app.editor.main;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearFlagAction implements Function0 {
    public final MutableState flagState;

    public ClearFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
