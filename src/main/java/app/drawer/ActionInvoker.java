package app.drawer;

/**
 * Runs the wrapped action, drops its result and returns kotlin.Unit.INSTANCE instead.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public ActionInvoker(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
