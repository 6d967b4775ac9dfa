package app.drawer

import androidx.compose.runtime.Composable

/**
 * Tab 条目
 */
data class TabItem(
    val title: String,
    val icon: Int,
    val onSelected: (TabItem) -> Unit,
    val screen: @Composable () -> Unit,
    var selected: Boolean = false
)
