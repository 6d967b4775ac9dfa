package ixsato

/**
 * wraps a value.
 * @param T either class or interface not null
 * @param t value
 */
data class ValueHolder<T : Any>(val t: T)
