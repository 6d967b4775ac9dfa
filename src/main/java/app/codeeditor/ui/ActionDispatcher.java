/*
 * Turns a target object and a kind code into a no-argument callback that always returns Unit.
 */
package app.codeeditor.ui;

import app.drawer.SecondRowItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the target as a Function0, and any other kind casts it to SecondRowItem and
        // passes it to its own onSelected handler, so a target that does not match its kind throws
        // ClassCastException.
        switch (this.kind) {
            default: {
                ((SecondRowItem)this.target).getOnSelected().invoke((SecondRowItem)this.target);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((Function0)this.target).invoke();
        return Unit.INSTANCE;
    }
}
