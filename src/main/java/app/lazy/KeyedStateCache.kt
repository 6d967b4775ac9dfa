/*
 * Maps keys to StateValue objects, creating each on first request with first and second copied
 * from defaultValue, and remembers the last lookup so repeated requests skip the map.
 */
package app.lazy

class KeyedStateCache {
    var cachedKey: Any? = null
    var cachedValue: StateValue? = null
    val defaultValue = StateValue()
    val cache: MutableMap<Any, StateValue> = mutableMapOf()

    fun forKey(key: Any): StateValue {
        val cached = cachedValue
        // The shortcut compares keys by identity, so equal but distinct keys still resolve through
        // the map.
        if (cachedKey === key && cached != null) {
            return cached
        }
        val existing = cache[key]
        if (existing != null) {
            cachedKey = key
            cachedValue = existing
            return existing
        }
        val newState = StateValue().apply {
            first = defaultValue.first
            second = defaultValue.second
        }
        cache[key] = newState
        cachedKey = key
        cachedValue = newState
        return newState
    }
}
