package app.drawer;

/**
 * Looks up owner.onClick at call time, not at construction.
 */
public final class NestedActionInvoker implements w8.a_2 {
    public final Option owner;

    public NestedActionInvoker(Option owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.onClick.invoke();
        return h8.E_2.a;
    }
}
