package app.drawer

/**
 * Gives null for every in-range position and throws for any other.
 */
internal class ItemLookupLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        val index = position
        // The item is looked up only for the bounds check; items have no content type.
        items[index]
        return null
    }
}
