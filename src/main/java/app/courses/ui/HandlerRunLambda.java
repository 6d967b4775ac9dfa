package app.courses.ui;

/**
 * Adapts the action into a no-argument callback.
 */
public final class HandlerRunLambda implements w8.a_2 {
    public final S1.a_2 action;

    public HandlerRunLambda(S1.a_2 actionOwner) {
        this.action = actionOwner;
    }

    @Override // w8.a_2
    public final Object invoke() {
        // This runs on every invocation, never at construction.
        this.action.d();
        return h8.E_2.a;
    }
}
