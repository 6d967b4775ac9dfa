package app.datastore

/**
 * An empty set built elsewhere does not count as this sentinel.
 */
internal object EmptyKeysHolder {
    // Sentinel compared by identity, not by contents
    internal val emptyKeys: Set<String> = LinkedHashSet()
}
