package app.transport.backend;

import android.content.Context;

/**
 * What ServiceProviderWrapper builds for each get(): a context with its own BackendService.
 */
public final class BackendClientImpl {

    public final Context context;
    public final BackendService service;

    public BackendClientImpl(Context context, BackendService service) {
        this.context = context;
        this.service = service;
    }
}
