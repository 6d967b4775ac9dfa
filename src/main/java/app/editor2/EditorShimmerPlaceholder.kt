/*
 * Draws a Compose placeholder shaped like the code editor, with a narrow gutter strip and a stack
 * of rounded bars. The first bar uses the selected-line colour, and the other bars use a gradient
 * that slides across them. One overload takes a pixel line height and a ColorScheme2. The other
 * works out both from a font-size state and a scheme id, then calls the first. One infinite
 * transition moves a single brush, and every shimmering bar, in both the code area and the gutter,
 * paints with that brush, so all of them move together.
 */
package app.editor2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import editor.theme.ColorScheme2

@Composable
fun ShimmerPlaceholder(
    lineHeightPx: Int,
    colorScheme: ColorScheme2,
    modifier: Modifier
) {
    // Pixel count is converted to dp at three quarters, e.g. 40 px at density 1 gives 30.dp per bar.
    val lineHeight = androidx.compose.ui.platform.LocalDensity.current.run { (lineHeightPx * 0.75f).toDp() }
    val backgroundColor = Color(colorScheme.backgroundColor)
    val selectedLineColor = Color(colorScheme.selectedLineColor)
    val gutterColor = Color(colorScheme.gutterColor)
    // This is kept as the raw Int, because each shimmer stop wraps it in Color with its own alpha.
    val textColor = colorScheme.textColor

    // The stops run dim, brighter, dim, so the middle stop is the light band that travels across
    // the bars.
    val shimmerColors = listOf(
        Color(textColor).copy(alpha = 0.2f),
        Color(textColor).copy(alpha = 0.4f),
        Color(textColor).copy(alpha = 0.2f)
    )

    val transition = rememberInfiniteTransition()
    // The value moves linearly from -1000 to 1000 in 1.5 s and then jumps back (Restart), so the
    // band always sweeps in the same direction.
    val translateAnim = transition.animateFloat(
        initialValue = -1000f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The gradient runs horizontally over 1000 px starting at the animated x, and edge colours
    // extend beyond it; at -1000 the bright middle sits at -500, off to the left, and at 0 it sits
    // at 500.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(translateAnim.value, 0f),
        end = Offset(translateAnim.value + 1000f, 0f)
    )

    // Box draws its children in order, so the gutter declared after the Column paints over its
    // left edge; the 30.dp start padding keeps the bars clear of the 15.dp strip.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // 主编辑区（模拟代码区域）
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp) // 给左侧行号留空间
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 选中行
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(lineHeight)
                    .clip(RoundedCornerShape(4.dp))
                    .background(selectedLineColor)
            )
            Spacer(modifier = Modifier.height(4.dp))

            // 其它模拟代码行
            listOf(0.7f, 0.4f, 0.6f, 0.8f, 0.5f, 0.3f).forEach { widthFraction ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth(widthFraction)
                        .height(lineHeight)
                        .clip(RoundedCornerShape(4.dp))
                        .background(brush)
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        // 模拟左侧行号区
        Box(
            modifier = Modifier
                .width(15.dp)
                .fillMaxHeight()
                .background(gutterColor)
        ) {
            Column(
                modifier = Modifier.padding(2.dp)
            ) {
                // 顶部做点 margin
                Spacer(modifier = Modifier.height(4.dp))
                // The gutter has six marks, against seven bars in the code area (one selected bar
                // plus six others). Each mark is 8.dp wide inside the 11.dp left after the 2.dp
                // padding on each side.
                repeat(6) {
                    Box(
                        modifier = Modifier
                            .width(8.dp)
                            .height(lineHeight)
                            .clip(RoundedCornerShape(2.dp))
                            .background(brush)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}

/**
 * The placeholder sized from the font size (sp) in the colours of the syntax scheme with the given id.
 */
@Composable
fun ShimmerPlaceholder(
    fontSize: androidx.compose.runtime.State<Int>,
    fontType: Int,
    modifier: Modifier
) {
    // Only density is used here, so the sp value is converted as if it were dp and font scale
    // plays no part.
    val density = androidx.compose.ui.platform.LocalDensity.current.density
    // An id that matches no scheme falls back to ColorScheme.Default instead of failing.
    val scheme = editor.theme.ColorScheme.entries.firstOrNull { it.id == fontType } ?: editor.theme.ColorScheme.Default
    // Line height is 1.4 times the font size in pixels; for example, 14 sp at density 2 gives
    // 39.2, truncated to 39 px, and the other overload then shows 0.75 of that.
    ShimmerPlaceholder((fontSize.value * density * 1.4f).toInt(), scheme.colors, modifier)
}
