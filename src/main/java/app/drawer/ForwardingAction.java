/*
 * Calls the wrapped action when invoked, discards whatever it returns, and returns
 * kotlin.Unit.INSTANCE.
 */
package app.drawer;

public final class ForwardingAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public ForwardingAction(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
