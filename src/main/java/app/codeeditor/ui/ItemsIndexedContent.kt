/*
 * Draws one icon of a lazy row at position p2, taking its drawable id from items. Positions 1 and
 * 2 follow firstEnabled and secondEnabled, and every other position is enabled. The flag picks the
 * theme's icon or disabled tint, and it is passed to conditional with a click modifier and
 * IdentityModifier.
 */
package app.codeeditor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.conditional
import editor.theme.AppTheme

class ItemsIndexedContent(private val items: List<Int>, private val firstEnabled: Boolean, private val secondEnabled: Boolean, private val onSelect: (Int) -> Unit, private val values: List<Int>, private val colors: AppTheme) {
   @Composable
   fun invoke(p1: LazyItemScope, p2: Int) {
      val iconId = items[p2]
      // Keyed on both flags so the state is rebuilt when either of them changes.
      val isEnabled = remember(firstEnabled, secondEnabled) {
         mutableStateOf(
            when (p2) {
               1 -> firstEnabled
               2 -> secondEnabled
               else -> true
            },
         )
      }
      val painter = painterResource(iconId)
      // Rebuilt only when onSelect, values or the icon id change.
      val modifier = remember(onSelect, values, iconId) {
         ConditionalSelectModifier(onSelect, values, iconId)
      }
      val tintColor = if (isEnabled.component1()) colors.iconColor else colors.disabledIconColor
      Image(painter = painter, contentDescription = null, modifier = Modifier.size(40.dp).conditional(isEnabled.component1(), modifier, IdentityModifier), contentScale = ContentScale.Inside, colorFilter = ColorFilter.Companion.tint(tintColor))
   }
}
