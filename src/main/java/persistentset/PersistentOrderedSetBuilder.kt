/*
 * Mutable builder that keeps insertion order as a doubly linked chain inside its map: each
 * element's Link names the previous and next elements, and first and last hold the ends. The field
 * base holds the set this builder currently equals. Every change that alters the contents clears
 * it, so build returns that same instance when nothing changed and otherwise builds a new set from
 * the map.
 */
package persistentset

class PersistentOrderedSetBuilder<E> internal constructor(set: PersistentOrderedSet<E>) : AbstractMutableSet<E>(), Q9.e_2<E> {
	override val size: Int get() = map.size
	internal var base: PersistentOrderedSet<E>? = set
	internal var first: Any? = set.head
	internal var last: Any? = set.tail
	internal val map: S9.f_2<E, Link> = S9.f_2<E, Link>(0).also {
		it.h = set.map
		it.t = U2.n_2()
		it.u = set.map.h
		it.x = set.map.size
	}
	override fun iterator(): MutableIterator<E> = PersistentOrderedSetIterator(this)
	override fun contains(element: E): Boolean = map.containsKey(element)
	override fun add(element: E): Boolean {
		if (map.containsKey(element)) return false
		base = null
		if (isEmpty()) {
			first = element
			last = element
			map.put(element, Link())
		} else {
			// Appending C to A,B gives B the Link (A, C) and C the Link (B, V9.b_2.a), then last
			// becomes C; Links are replaced because prev and next are read-only.
			val lastLink: Link = map[last as E]!!
			map.put(last as E, Link(lastLink.prev, element))
			map.put(element, Link(last, V9.b_2.a))
			last = element
		}
		return true
	}
	override fun build(): PersistentOrderedSet<E> {
		base?.let { return it }
		var builtMap = map.h
		if (builtMap == null) {
			builtMap = S9.d_2<E, Link>(map.u, map.size)
			map.h = builtMap
			map.t = U2.n_2()
		}
		return PersistentOrderedSet(first, last, builtMap).also { base = it }
	}
	override fun remove(element: E): Boolean {
		// Removing B from A,B,C relinks A to (its prev, C) and C to (A, its next); when the
		// removed element was at an end, first or last moves instead.
		val link: Link = map.remove(element) ?: return false
		base = null
		val next: Any? = link.next
		val prev: Any? = link.prev
		if (prev !== V9.b_2.a) {
			val prevLink: Link = map[prev as E]!!
			map.put(prev as E, Link(prevLink.prev, next))
		} else {
			first = next
		}
		if (next !== V9.b_2.a) {
			val nextLink: Link = map[next as E]!!
			map.put(next as E, Link(prev, nextLink.next))
		} else {
			last = prev
		}
		return true
	}
	override fun clear() {
		// base is kept when the builder is already empty, so build after clearing an empty builder
		// still returns the earlier set.
		if (map.isNotEmpty()) base = null
		map.clear()
		first = V9.b_2.a
		last = V9.b_2.a
	}
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is Set<*>) return false
		if (this.size != other.size) return false
		return when (other) {
			is PersistentOrderedSet<*> -> map.u.g(other.map.h, SelectionMoveOBridge())
			is PersistentOrderedSetBuilder<*> -> map.u.g(other.map.u, SelectionMoveNBridge())
			else -> super.equals(other)
		}
	}
}
