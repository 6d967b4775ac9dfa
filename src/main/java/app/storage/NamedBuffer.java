/*
 * Holds a name, a StringBuilder and a NamedPayload as a NamedItem; all three fields are final and
 * public.
 */
package app.storage;

public final class NamedBuffer implements NamedItem {
    public final String name;
    public final StringBuilder builder;
    public final NamedItem.NamedPayload payload;

    public NamedBuffer(String name, StringBuilder builder, NamedItem.NamedPayload payload) {
        this.name = name;
        this.builder = builder;
        this.payload = payload;
    }
}
