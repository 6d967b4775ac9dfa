package app.storage;

/** What DescribedBuffer implements; its payload type is the only member it names. */
public interface DescribedItem {
    interface DescribedPayload {}
}
