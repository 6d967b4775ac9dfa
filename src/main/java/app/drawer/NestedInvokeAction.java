/*
 * Reads the tab item's onSelected at each call and invokes it with that same tab item, so the
 * handler receives the tab that fired.
 */
package app.drawer;

public final class NestedInvokeAction implements kotlin.jvm.functions.Function0 {
    public final TabItem owner;

    public NestedInvokeAction(TabItem owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 onSelected = this.owner.getOnSelected();
        TabItem tabItem = this.owner;
        onSelected.invoke(tabItem);
        return kotlin.Unit.INSTANCE;
    }
}
