package ui.dialogs;

public final class ActionWrapper implements w8.a_2 {
    public final w8.a_2 action;

    public ActionWrapper(final w8.a_2 action) {
        this.action = action;
    }
    @Override
    public Object invoke() {
        // The action's own result is discarded; h8.E_2.a is always returned.
        this.action.invoke();
        return h8.E_2.a;
    }
}
