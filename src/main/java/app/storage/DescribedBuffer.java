/*
 * Holds a StringBuilder, a name and a DescribedPayload behind the DescribedItem interface; all
 * three fields are final and public.
 */
package app.storage;

public final class DescribedBuffer implements DescribedItem {
    public final StringBuilder builder;
    public final String name;
    public final DescribedItem.DescribedPayload payload;

    public DescribedBuffer(StringBuilder builder, String name, DescribedItem.DescribedPayload payload) {
        this.builder = builder;
        this.name = name;
        this.payload = payload;
    }
}
