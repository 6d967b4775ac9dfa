/*
 * Backend response holding a status and the wait, in milliseconds, before the next request.
 * Equality and hash code use both values, and equals accepts any instance of the library's base
 * response type, not only this class. A null status makes equals and hashCode throw
 * NullPointerException.
 */
package app.transport.backend;

public final class BackendResponse extends com.google.android.datatransport.runtime.backends.BackendResponse {

    public final Status status;
    public final long nextRequestMs;

    public BackendResponse(Status status, long nextRequestMs) {
        this.status = status;
        this.nextRequestMs = nextRequestMs;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestMs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.google.android.datatransport.runtime.backends.BackendResponse) {
            com.google.android.datatransport.runtime.backends.BackendResponse other = (com.google.android.datatransport.runtime.backends.BackendResponse) o;
            // The other side is read only through its getters, so any base-type implementation
            // with the same status and wait counts as equal.
            return this.status.equals(other.getStatus()) && this.nextRequestMs == other.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = ((this.status.hashCode() ^ 1000003) * 1000003);
        long ms = this.nextRequestMs;
        // Folds the 64-bit wait into an int by XORing its high and low halves, e.g. 1000 ms gives
        // 1000, which is then XORed with the status mix.
        return ((int) (ms ^ (ms >>> 32))) ^ hash;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestMs + "}";
    }

}
