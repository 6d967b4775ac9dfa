/*
 * Callback that has no effect and returns Unit on every call.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
