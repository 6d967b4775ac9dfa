package app.bonsai.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * How TreeRenderer draws the rows (the library's BonsaiStyle), in its parameter order. The icons are
 * composable lambdas from a node to a Painter or null.
 */
class TreeNodeStyle(
    val toggleIcon: Any?,
    val toggleIconSize: Dp,
    val toggleIconColorFilter: ColorFilter?,
    val toggleShape: Shape,
    val toggleIconRotationDegrees: Float,
    val nodeIconSize: Dp,
    val nodePadding: PaddingValues,
    val nodeShape: Shape,
    val highlightColor: Color,
    val nodeCollapsedIcon: Any?,
    val nodeCollapsedIconColorFilter: ColorFilter?,
    val nodeExpandedIcon: Any?,
    val nodeExpandedIconColorFilter: ColorFilter?,
    val nameSpacing: Dp,
    val textStyle: TextStyle,
    val useHorizontalScroll: Boolean,
) {
    companion object {
        val defaultTextStyle = TextStyle.Default
    }
}
