package app.drawer;

/**
 * Runs the wrapped action and discards its result in favour of h8.E_2.a.
 */
public final class DelegatingAction implements w8.a_2 {
    public final w8.a_2 action;

    public DelegatingAction(w8.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return h8.E_2.a;
    }
}
