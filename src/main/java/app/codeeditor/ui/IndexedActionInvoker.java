package app.codeeditor.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionInvoker implements Function0 {
    public final List keys;
    public final int key;
    public final List actions;

    /**
     * Takes actions, then keys, then the key. The keys and actions lists must be aligned position
     * by position.
     */
    public IndexedActionInvoker(List list, List list2, int n) {
        this.actions = list;
        this.keys = list2;
        this.key = n;
    }

    /**
     * A key missing from keys gives index -1, so get throws. With duplicate keys, the first match
     * is used.
     */
    @Override
    public final Object invoke() {
        // Runs the action at the same position as the key in the key list.
        Integer n = this.key;
        ((Function0)this.actions.get((int)this.keys.indexOf((Object)n))).invoke();
        return Unit.INSTANCE;
    }
}
