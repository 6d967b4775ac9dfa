/*
 * Abstract view of a backend request: events and extra bytes.
 */
package app.transport.backend;

public abstract class BackendRequestBase {

    public abstract Iterable<com.google.android.datatransport.runtime.EventInternal> getEvents();

    public abstract byte[] getExtras();
}
