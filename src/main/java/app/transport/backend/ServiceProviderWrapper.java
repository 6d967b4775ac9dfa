/*
 * Factory that joins a Context provider and a ServiceProvider. Each get builds a new
 * BackendService and wraps it, with the context, in a BackendClientImpl.
 */
package app.transport.backend;

import android.content.Context;

public final class ServiceProviderWrapper implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public final com.google.android.datatransport.runtime.dagger.internal.Factory contextProvider;
    public final ServiceProvider serviceProvider;

    public ServiceProviderWrapper(final com.google.android.datatransport.runtime.dagger.internal.Factory contextProvider, final ServiceProvider serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        // Each call builds a new service through the ServiceProvider, so two clients never share
        // one.
        Object service = this.serviceProvider.get();
        return new BackendClientImpl(context, (BackendService) service);
    }

}
