/*
 * Binds one EditorFont to a selection callback. Invoking it passes that font to onSelect and then
 * calls onDone, in that order.
 */
package app.ui.settings;

import app.editor.settings.EditorFont;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAndDoneAction implements Function0<Unit> {
    /**
     * The font fixed at construction; every invoke reports this same instance.
     */
    public final EditorFont $item;
    public final Function0<Unit> $onDone;
    public final Function1<? super EditorFont, Unit> $onSelect;

    public SelectAndDoneAction(Function1<? super EditorFont, Unit> function1, EditorFont editorFont, Function0<Unit> function0) {
        this.$onSelect = function1;
        this.$item = editorFont;
        this.$onDone = function0;
    }

    @Override
    public Unit invoke() {
        this.$onSelect.invoke(this.$item);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
