/*
 * Click action that hands the captured EditorFont object itself, not a derived number, to callback
 * and then runs onDone.
 */
package app.ui.settings;

import app.editor.settings.EditorFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class InvokeWithArgThenNotify implements Function0<Unit> {
    public final Function1 callback;
    public final EditorFont argument;
    public final Function0 onDone;

    public InvokeWithArgThenNotify(Function1 callback, EditorFont argument, Function0 onDone) {
        this.callback = callback;
        this.argument = argument;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        callback.invoke(argument);
        // Called second, so callback has received the font before onDone runs.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
