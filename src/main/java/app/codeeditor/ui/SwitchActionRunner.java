/*
 * Runs its wrapped callback once and returns Unit.
 */
package app.codeeditor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;

    public SwitchActionRunner(int n, Function0 function0) {
        this.kind = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same action, so every kind value, 0 included, behaves the same
        // way.
        switch (this.kind) {
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
