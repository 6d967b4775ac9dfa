/*
 * Index lookup that reads items[index], so an out-of-range index throws, and then returns null.
 */
package app.editor.main

class ListItemAccessor (val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index : Int): Any? {
        items[index]
        return null
    }
}
