package app.transport.backend;

import android.content.Context;

/**
 * Each get() obtains a fresh BackendService from serviceProvider and wraps it with the context, so
 * calls share no instance.
 */
public final class ServiceProviderWrapper implements d3.b_2 {

    public final d3.c_2 contextProvider;
    public final ServiceProvider serviceProvider;

    public ServiceProviderWrapper(final d3.c_2 contextProvider, final ServiceProvider serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.a;
        Object service = this.serviceProvider.get();
        return new BackendClientImpl(context, (BackendService) service);
    }

}
