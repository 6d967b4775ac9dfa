package app.drawer;

/**
 * Runs the wrapped action, drops its result and returns h8.E_2.a instead.
 */
public final class ActionInvoker implements w8.a_2 {
    public final w8.a_2 action;

    public ActionInvoker(w8.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return h8.E_2.a;
    }
}
