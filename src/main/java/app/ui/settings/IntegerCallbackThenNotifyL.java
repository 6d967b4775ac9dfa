/*
 * Click action that passes the captured ThemePalette's getRank() value to callback and then calls
 * onDone.
 */
package app.ui.settings;

import editor.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class IntegerCallbackThenNotifyL implements Function0<Unit> {
    public final Function1 callback;
    public final ThemePalette themePalette;
    public final Function0 onDone;

    public IntegerCallbackThenNotifyL(Function1 callback, ThemePalette themePalette, Function0 onDone) {
        this.callback = callback;
        this.themePalette = themePalette;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        Integer integer = themePalette.getRank();
        callback.invoke(integer);
        // onDone runs only once callback has returned; if callback throws, onDone is never
        // reached.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
