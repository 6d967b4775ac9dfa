/*
 * Given an index, renders the screen of that entry in navItems, centered horizontally. The
 * file-level suppression lets it build HorizontalAlignElement, which Compose keeps non-public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drawer.SecondRowItem

class SettingsPageContent(private val navItems: List<SecondRowItem>) : @Composable (AnimatedContentScope, Int) -> Unit {
    @Composable
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope, index: Int) {
        // The index must lie in 0 until navItems.size, or this lookup throws
        // IndexOutOfBoundsException.
        val activeNavItem = navItems[index]
        val content = activeNavItem.screen
        val startAlignmentLine = Alignment.CenterHorizontally
        // Same modifier as ColumnScope.align(Alignment.CenterHorizontally)
        content.invoke(Modifier.then(HorizontalAlignElement(startAlignmentLine)))
    }
}
