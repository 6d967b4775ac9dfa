package app.lazy

/** One entry of KeyedStateCache: the two values it keeps for a key. */
class StateValue {
    var first: Any? = null
    var second: Any? = null
}
