package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What ServiceProvider builds for each get(): the context with a wall clock and a monotonic clock.
 */
public final class BackendService {

    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendService(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
