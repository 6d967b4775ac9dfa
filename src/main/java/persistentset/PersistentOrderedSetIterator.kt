/*
 * Mutable iterator over a builder that walks from owner.first and removes through the builder.
 * next throws ConcurrentModificationException if owner.map.w no longer equals the value recorded
 * at creation or after this iterator's own remove.
 */
package persistentset

import java.util.ConcurrentModificationException

internal class PersistentOrderedSetIterator<E>(private val owner: PersistentOrderedSetBuilder<E>) : U9.h_2<E>(owner.first, owner.map), MutableIterator<E> {
	private var last: E? = null
	private var canRemove = false
	private var expectedModCount = owner.map.w

	override fun next(): E {
		if (owner.map.w != expectedModCount) {
            throw ConcurrentModificationException()
        }
		last = super.next()
		canRemove = true
        return last as E
	}

	override fun remove() {
		// remove is allowed once per next call; calling it again throws IllegalStateException.
		if (!canRemove) {
            throw IllegalStateException()
        }
		owner.remove(last)
		last = null
		canRemove = false
		expectedModCount = owner.map.w
		u--
	}
}
