/*
 * Callback holding a kind that invoke switches on, but both branches return Unit, so every kind
 * behaves as a no-op.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpKindAction implements Function0 {

    public final int kind;

    public NoOpKindAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
