package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.codeeditor.ui.ActionDispatcher
import locals.LocalEditorTheme as LocalAppTheme

/**
 * 次级 Tab 条目布局
 */
@Composable
fun SecondRowItemLayout(modifier: Modifier, item: SecondRowItem) {
    val theme = LocalAppTheme.current.colors()
    val iconColor = if (item.selected) theme.selectedColor else theme.unselectedColor
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on item, so a new dispatcher is built only when a different item arrives; as a data
    // class, equality compares every constructor field, selected included.
    val action = remember(item) { ActionDispatcher(item, 1) }
    // The caller's modifier comes first, then width and click handling; the padding added after
    // them insets the content, while the click area still covers the padded space.
    val itemModifier = modifier
        .then(
            Modifier
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null, onClick = action as () -> Unit)
        )
        .padding(start = 10.dp, end = 12.dp)
    Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(iconColor)
            )
            // Long titles are cut to a single line.
            Text(item.title, color = iconColor, fontSize = 10.sp, maxLines = 1)
        }
    }
}
