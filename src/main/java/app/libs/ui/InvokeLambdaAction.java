/*
 * Binds one library to a one-argument callback, producing a no-argument action. Each invoke passes
 * the same captured library to onAction and returns Unit.
 */
package app.libs.ui;

import app.sample.SampleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeLambdaAction implements Function0 {
    public final Function1 onAction;
    public final SampleState library;

    public InvokeLambdaAction(Function1 onAction, SampleState sampleState) {
        this.onAction = onAction;
        this.library = sampleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onAction.invoke(this.library);
        return Unit.INSTANCE;
    }
}
