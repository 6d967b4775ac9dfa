/*
 * Wraps a modifier in a click handler that reports the position of value within items to onSelect.
 */
package app.codeeditor.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

class ConditionalSelectModifier(private val onSelect: (Int) -> Unit, private val items: List<Int>, private val value: Int) : Function1<Modifier, Modifier> {
   override fun invoke(p1: Modifier): Modifier {
      return p1.clickable(onClick = IndexSelectAction(onSelect, items, value))
   }
}
