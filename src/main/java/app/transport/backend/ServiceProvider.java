package app.transport.backend;

import D9.s_2;

import android.content.Context;

/**
 * Each get() builds a new BackendService from the context in factory.a, and nothing is cached.
 */
public final class ServiceProvider implements d3.b_2 {

    public final d3.c_2 factory;

    public ServiceProvider(final d3.c_2 factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        Context context = (Context) this.factory.a;
        O7.b_2 timeProvider = new O7.b_2();
        s_2 secondaryProvider = new s_2();
        return new BackendService(context, timeProvider, secondaryProvider);
    }

}
