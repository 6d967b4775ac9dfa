package ui.dialogs;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(final kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
    @Override
    public Object invoke() {
        // The action's own result is discarded; kotlin.Unit.INSTANCE is always returned.
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
