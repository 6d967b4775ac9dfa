/*
 * Sends a backend request for a response, and transforms single events.
 */
package app.transport.backend;

public interface BackendClient {

    BackendResponse send(BackendRequest request);

    com.google.android.datatransport.runtime.EventInternal transform(com.google.android.datatransport.runtime.EventInternal result);

}
