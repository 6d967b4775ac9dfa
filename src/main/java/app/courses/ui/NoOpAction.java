/*
 * Action that does nothing and returns Unit when invoked.
 */
package app.courses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public NoOpAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
