/*
 * Looks up the owner's onClick at each invoke rather than at construction, runs it, and returns
 * kotlin.Unit.INSTANCE.
 */
package app.drawer;

public final class NestedActionInvoker implements kotlin.jvm.functions.Function0 {
    public final Option owner;

    public NestedActionInvoker(Option owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.getOnClick().invoke();
        return kotlin.Unit.INSTANCE;
    }
}
