/*
 * Treats a list as an Int-to-value function: invoke indexes the list, so an out-of-range index
 * throws, and it always returns null.
 */
package app.onboard.quiz

class IndexedItemLookup(val list: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        list[i]
        return null
    }
}
