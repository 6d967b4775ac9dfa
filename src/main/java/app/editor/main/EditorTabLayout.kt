/*
 * Lays out one editor tab as a full-height row with a single-line title, a gap and a close icon.
 * Its background and text colours come from the current AppTheme, chosen by selected. Taps on the
 * row or the gap report the tab through onTabSelected, and taps on the icon report it through
 * onCloseTab.
 */
package app.editor.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.ui.compose.CompositionLocals
import editor.theme.AppTheme
import app.ui.theme.ThemeDefaults

@Composable
fun EditorTabLayout(
    selected: Boolean,
    tab: EditorTabState,
    onTabSelected: (EditorTabState) -> Unit,
    onCloseTab: (EditorTabState) -> Unit
) {
    // The theme is read from the composition local, so every tab follows the theme active in that
    // part of the tree.
    val theme: AppTheme = CompositionLocals.appTheme.current.currentTheme()

    // The whole row selects the tab; the close icon's own clickable handles taps on the icon. The
    // lazy row gives no width, so the tab is as wide as its content at full size.
    val modifier = Modifier
        .clickable { onTabSelected(tab) }
        .fillMaxHeight()
        .width(IntrinsicSize.Max)

    val fontSize: TextUnit = 14.sp

    val tabTitle = tab.displayTitle

    Row (
        modifier = modifier.background(
            color = if (selected) theme.selectedTabBackground else theme.unselectedTabBackground
        ),
        verticalAlignment = Alignment.CenterVertically
    ){
        // This 16 dp spacer and the 8 dp one at the end pad the tab, and sit inside the row's
        // clickable area.
        Spacer(Modifier.width(16.dp))
        // With weight(1f), the title takes whatever width is left after the spacers and the icon,
        // and maxLines = 1 keeps the tab to a single line.
        Text(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                // 底部留白，使标题略微上移
                .padding(bottom = 2.dp),
            text = tabTitle,
            color = if (selected) theme.selectedTabText else theme.unselectedTabText,
            fontSize = fontSize,
            maxLines = 1
        )
        // The 12 dp gap before the close icon has its own clickable, so a tap beside the icon
        // selects the tab instead of closing it.
        Spacer(
            modifier = Modifier
                .width(12.dp)
                .clickable { onTabSelected(tab) }
        )
        // The icon tint comes from ThemeDefaults rather than the AppTheme used above, so it is the
        // same whether or not the tab is selected.
        Image(
            imageVector = Icons.Filled.Close,
            null,
            modifier = Modifier
                .clickable { onCloseTab(tab) }
                .size(12.dp)
                ,
            colorFilter = ColorFilter.tint(ThemeDefaults.customColors.iconTint)
        )
        Spacer(Modifier.width(8.dp))
    }
}
