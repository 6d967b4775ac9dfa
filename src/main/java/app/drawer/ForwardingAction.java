package app.drawer;

/**
 * Forwards each call to the wrapped action and drops its return value.
 */
public final class ForwardingAction implements w8.a_2 {
    public final w8.a_2 action;

    public ForwardingAction(w8.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return h8.E_2.a;
    }
}
