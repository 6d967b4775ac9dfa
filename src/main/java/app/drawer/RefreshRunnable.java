/*
 * Runnable that starts a TreeStateLoadJob coroutine on Dispatchers.IO with the held state map and
 * state. It returns at once without waiting for the job.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RefreshRunnable implements Runnable {
    public final SnapshotStateMap stateMap;
    public final MutableState state;

    public RefreshRunnable(SnapshotStateMap stateMap, MutableState state) {
        this.stateMap = stateMap;
        this.state = state;
    }

    @Override
    public final void run() {
        // Each run creates a new TreeStateLoadJob from the held map and state.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TreeStateLoadJob(this.stateMap, this.state));
    }
}
