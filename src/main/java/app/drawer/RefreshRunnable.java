package app.drawer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class RefreshRunnable implements Runnable {
    public final SnapshotStateMap stateMap;
    public final MutableState state;

    public RefreshRunnable(SnapshotStateMap stateMap, MutableState state) {
        this.stateMap = stateMap;
        this.state = state;
    }

    @Override
    public final void run() {
        // Each run creates a new RefreshTask from the held map and state.
        D9.s_2.f(W9.J_2.a(W9.a0_2.b()), null, null, new RefreshTask(this.stateMap, this.state, null), 3);
    }
}
