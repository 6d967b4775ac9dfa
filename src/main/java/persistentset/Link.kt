package persistentset

// Neighbours of an element in insertion order; V9.b_2.a marks the end of the chain.
internal class Link(val prev: Any?, val next: Any?) {
    /**
     * New links start with both neighbours set to V9.b_2.a.
     */
    constructor() : this(V9.b_2.a, V9.b_2.a)
}
