/*
 * Maps a list position to a renderer call, passing the index first and the item at that index
 * second.
 */
package app.drawer

internal class KeyedItemLambda(
    private val renderer: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(position: Int): Any {
        val index = position
        val item = items[index]
        return renderer(index, item)
    }
}
