package app.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 次级 Tab 行条目
 */
data class SecondRowItem(
    val title: String,
    val icon: Int,
    val onSelected: (SecondRowItem) -> Unit,
    var selected: Boolean = false,
    val screen: @Composable (Modifier) -> Unit = {},
    val badgeCount: Int = 0
)
