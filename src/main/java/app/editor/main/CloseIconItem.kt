/*
 * Draws a close icon for a lazy list item, tinted with the theme's icon colour, and calls onClick
 * when tapped; the LazyItemScope argument is not used.
 */
package app.editor.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.theme.ThemeDefaults

class CloseIconItem(val onClick: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 24 dp width is applied before the 12 dp size, so the size is held to that width: the
        // icon area is 24 dp wide and 12 dp high.
        Image(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onClick)
                .width(24.dp)
                .size(12.dp)
            ,
            colorFilter = ColorFilter.tint(ThemeDefaults.customColors.iconTint)
        )
    }
}
