package app.storage;

/** What NamedBuffer implements; its payload type is the only member it names. */
public interface NamedItem {
    interface NamedPayload {}
}
