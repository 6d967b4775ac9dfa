/*
 * Maps an integer action code from the find bar to a callback or to a change of the shared mode
 * state.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FindBarActions implements Function1 {
    public final Function0 onFindNext;
    public final Function0 onClose;
    public final MutableState modeState;

    public FindBarActions(Function0 function0, Function0 function02, MutableState mutableState) {
        this.onFindNext = function0;
        this.onClose = function02;
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // Codes: 0 selects GOTO mode, 1 runs onFindNext, 2 runs onClose, 3 selects FindReplace
        // mode and 4 selects Code mode; any other number does nothing, and an argument that is not
        // a Number throws ClassCastException.
        switch (((Number)object).intValue()) {
            case 1: {
                this.onFindNext.invoke();
                break;
            }
            case 2: {
                this.onClose.invoke();
                break;
            }
            case 0: {
                this.modeState.setValue((Object)FindMode.GOTO);
                break;
            }
            case 3: {
                this.modeState.setValue((Object)FindMode.FindReplace);
                break;
            }
            case 4: {
                this.modeState.setValue((Object)FindMode.Code);
            }
        }
        return Unit.INSTANCE;
    }
}
