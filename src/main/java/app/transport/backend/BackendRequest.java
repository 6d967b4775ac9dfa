/*
 * Value holder for a list of events plus a byte array of extras. Equality, hash code and text form
 * all use the contents of both fields. It may equal any BackendRequestBase whose events and extras
 * match.
 */
package app.transport.backend;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {

    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    public BackendRequest() {
        // This constructor throws a NullPointerException as soon as it is called.
        throw null;
    }

    @Override
    public Iterable<com.google.android.datatransport.runtime.EventInternal> getEvents() {
        return events;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendRequestBase) {
            BackendRequestBase other = (BackendRequestBase) o;
            // Extras are compared by content, so two separate arrays holding the same bytes are
            // equal, and two null arrays are equal too.
            return this.events.equals(other.getEvents())
                    && Arrays.equals(this.extras, other instanceof BackendRequest ? ((BackendRequest) other).extras : other.getExtras());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the events hash with the constant 1000003, e.g. an events hash of 0 gives 1000003
        // * 1000003 as an int, then XORs in the content hash of extras.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

}
