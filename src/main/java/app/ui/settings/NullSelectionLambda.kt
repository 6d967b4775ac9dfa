/*
 * Function object that ignores its argument and always returns null.
 */
package app.ui.settings

class NullSelectionLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
