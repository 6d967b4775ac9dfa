/*
 * Click action that sends the captured ThemeMode's getIndex() value to callback, then invokes
 * onDone.
 */
package app.ui.settings;

import editor.theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class IntegerCallbackThenNotifyD implements Function0<Unit> {
    public final Function1 callback;
    public final ThemeMode themeMode;
    public final Function0 onDone;

    public IntegerCallbackThenNotifyD(Function1 callback, ThemeMode themeMode, Function0 onDone) {
        this.callback = callback;
        this.themeMode = themeMode;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        Integer integer = themeMode.getIndex();
        callback.invoke(integer);
        // Ordered after callback, so whatever onDone triggers already sees the chosen index
        // applied.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
