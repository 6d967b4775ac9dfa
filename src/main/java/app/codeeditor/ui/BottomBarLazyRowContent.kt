/*
 * Adapts a list of option ids into LazyRow content, rendering one OptionItemContent per id with
 * the shared selection callback.
 */
package app.codeeditor.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
class BottomBarLazyRowContent(
  val options : ImmutableList<Int>,
  val onSelect : (Int) -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(scope : LazyListScope) {
    // Each option's Int value is both the item data and the argument onSelect receives.
    scope.items(options) { option ->
      OptionItemContent(option, onSelect)
    }
  }
}
