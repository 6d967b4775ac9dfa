/*
 * Fills a lazy list with one ItemsIndexedContent entry per icon id, with no keys set. The same
 * list serves both as the icons and as the values whose index a click reports.
 */
package app.codeeditor.ui

import androidx.compose.foundation.lazy.LazyListScope
import editor.theme.AppTheme

class LazyRowItemsLambda(private val items: List<Int>, private val enabledFirst: Boolean, private val enabledSecond: Boolean, private val onSelect: (Int) -> Unit, private val colors: AppTheme) : Function1<LazyListScope, Unit> {
   override fun invoke(p1: LazyListScope) {
      val content = ItemsIndexedContent(items, enabledFirst, enabledSecond, onSelect, items, colors)
      p1.items(count = items.size, key = null, contentType = ListGetLambda(items)) { index ->
         content.invoke(this, index)
      }
   }
}
