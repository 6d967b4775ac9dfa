/*
 * Draws a 24dp tinted icon as a lazy-list item and sends clicks to a ClickHandler built from the
 * tab's view model and a coroutine scope.
 */
package ixsato

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.chat2.TabViewModel
import app.ui.theme.ThemeDefaults
import icons.Icons
import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.CompanionTopItem(
    viewModel: TabViewModel,
    scope: CoroutineScope,
) {
    // Remembered with viewModel and scope as keys, so the handler is rebuilt only when either one
    // changes.
    val onClick = remember(viewModel, scope) { ClickHandler(viewModel, scope) }
    Image(
        imageVector = Icons.companionIcon(),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                onClick = onClick
            )
            .size(24.dp)
            .height(12.dp),
        colorFilter = ColorFilter.tint(ThemeDefaults.customColors.iconTint)
    )
}
