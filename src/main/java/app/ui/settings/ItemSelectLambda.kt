/*
 * Function object that casts its argument to a list index and always returns null.
 */
package app.ui.settings

class ItemSelectLambda(
    private val contentType: NullSelectionLambda,
    private val items: List<*>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        items[i]
        contentType::class.java
        return null
    }
}
