/*
 * Read-only set whose size and membership come from its map of elements to Link neighbours, with
 * iteration starting at head. Set equality checks size first, then, for this type or a builder,
 * calls map.h.g with a predicate that accepts any pair of Links.
 */
package persistentset

class PersistentOrderedSet<E> internal constructor(internal val head: Any?, internal val tail: Any?, internal val map: S9.d_2<E, Link>) : AbstractSet<E>(), Q9.c_2 {
	override val size: Int get() = map.size
	override fun iterator(): Iterator<E> = U9.h_2(head, map)
	override fun contains(element: E): Boolean = map.containsKey(element)
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is Set<*>) return false
		if (this.size != other.size) return false
		return when (other) {
			is PersistentOrderedSet<*> -> map.h.g(other.map.h, SelectionMoveMBridge())
			is PersistentOrderedSetBuilder<*> -> map.h.g(other.map.u, SelectionMoveIBridge())
			else -> super.equals(other)
		}
	}
	companion object {
		/**
		 * Shared empty instance with head and tail both V9.b_2.a, the value a default Link holds
		 * for each neighbour.
		 */
		internal val EMPTY: PersistentOrderedSet<Any?> = PersistentOrderedSet(V9.b_2.a, V9.b_2.a, S9.d_2.u)
	}
}
