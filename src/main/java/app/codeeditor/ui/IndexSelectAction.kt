/*
 * Passes onSelect the first index of value in items, or -1 when absent.
 */
package app.codeeditor.ui

class IndexSelectAction(private val onSelect: (Int) -> Unit, private val items: List<Int>, private val value: Int) : Function0<Unit> {
   override fun invoke() {
      onSelect(items.indexOf(value))
   }
}
