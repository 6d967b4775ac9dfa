/*
 * Click action that sends the captured ColorScheme's getId() value to callback, then invokes
 * onDone.
 */
package app.ui.settings;

import editor.theme.ColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class IntegerCallbackThenNotifyG implements Function0<Unit> {
    public final Function1 callback;
    public final ColorScheme colorScheme;
    public final Function0 onDone;

    public IntegerCallbackThenNotifyG(Function1 callback, ColorScheme colorScheme, Function0 onDone) {
        this.callback = callback;
        this.colorScheme = colorScheme;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        Integer integer = colorScheme.getId();
        callback.invoke(integer);
        // Ordered after callback, so whatever onDone triggers already sees the chosen scheme id
        // applied.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
