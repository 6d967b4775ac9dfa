@file:JvmName("L_2")

package X

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * material3 ButtonColors.copy(containerColor, contentColor) in the compiled form the Java dialog
 * bodies call: a set bit 0 of defaults keeps the container colour, a set bit 1 the content colour.
 */
@JvmName("b")
fun b(colors: ButtonColors, containerColor: Color, contentColor: Color, defaults: Int): ButtonColors =
    colors.copy(
        containerColor = if (defaults and 1 != 0) colors.containerColor else containerColor,
        contentColor = if (defaults and 2 != 0) colors.contentColor else contentColor,
    )
