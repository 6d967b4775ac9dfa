package app.drawer;

/**
 * Passes the owner itself to its onSelected handler, which is read at call time.
 */
public final class NestedInvokeAction implements w8.a_2 {
    public final TabItem owner;

    public NestedInvokeAction(TabItem owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        w8.l_2 onSelected = this.owner.onSelected;
        TabItem tabItem = this.owner;
        onSelected.invoke(tabItem);
        return h8.E_2.a;
    }
}
