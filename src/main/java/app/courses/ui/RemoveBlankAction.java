/*
 * Removes a single entry, keyed by a captured int id, from an observable map when invoked.
 */
package app.courses.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveBlankAction implements Function0 {

    public final SnapshotStateMap handler;

    public final int id;

    public RemoveBlankAction(SnapshotStateMap handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // id is autoboxed to an Integer key; if no such key exists, remove does nothing.
        this.handler.remove(this.id);
        return Unit.INSTANCE;
    }
}
