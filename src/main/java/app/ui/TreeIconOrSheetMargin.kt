/*
 * Packs two unrelated composable behaviors into one function type, selected by the constructor's
 * extend value. A value of 0 returns a chevron painter for branch load results, and any other
 * value pads a Modifier with navigation-bar insets on the sides and bottom.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import tree.BranchLoadResult
import tree.LoadResult

class TreeIconOrSheetMargin(private val extend: Int) : @Composable (Any) -> Any? {
    @Composable
    private fun nodeIcon(node: LoadResult): Painter? = if (node is BranchLoadResult) {
        painterResource(
            R.drawable.baseline_chevron_right_24
        )
    } else {
        null
    }

    @Composable
    private fun sheetMargin(modifier: Modifier): Modifier {
        return modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        )
    }

    @Composable
    override fun invoke(input: Any): Any? {
        // The input is cast by mode, so a wrong type throws ClassCastException. E.g.
        // TreeIconOrSheetMargin(0) on a BranchLoadResult gives the chevron, and
        // TreeIconOrSheetMargin(2) on a Modifier pads it just as mode 1 does.
        return when (this.extend) {
            0 -> nodeIcon(input as LoadResult)
            else -> sheetMargin(input as Modifier)
        }
    }
}

/** The sheet margin of TreeIconOrSheetMargin(1) as a modifier step. */
@Composable
fun Modifier.TreeIconOrSheetMargin(): Modifier = TreeIconOrSheetMargin(1)(this) as Modifier
