/*
 * Provides one shared zero-length long array for empty default storage.
 */
package app.collections

object EmptyLongs {
	init {
		androidx.collection.MutableLongSet(0)
	}
	
	@JvmField val EMPTY_LONGS = LongArray(0)
}
