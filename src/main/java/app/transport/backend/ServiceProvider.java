/*
 * Factory whose get method takes a Context from the wrapped factory and builds a new
 * BackendService from it. Each call also creates a fresh wall-time clock and a fresh uptime clock.
 * No instance is cached between calls.
 */
package app.transport.backend;

import com.google.android.datatransport.runtime.time.UptimeClock;

import android.content.Context;

public final class ServiceProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public final com.google.android.datatransport.runtime.dagger.internal.Factory factory;

    public ServiceProvider(final com.google.android.datatransport.runtime.dagger.internal.Factory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        // Throws ClassCastException if the wrapped factory yields anything but a Context.
        Context context = (Context) this.factory.get();
        com.google.android.datatransport.runtime.time.WallTimeClock timeProvider = new com.google.android.datatransport.runtime.time.WallTimeClock();
        UptimeClock secondaryProvider = new UptimeClock();
        return new BackendService(context, timeProvider, secondaryProvider);
    }

}
