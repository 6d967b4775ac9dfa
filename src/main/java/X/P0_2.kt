@file:JvmName("P0_2")

package X

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3 Icon(imageVector, ...) under the compiled name and parameter order the Java callers use.
 */
@Composable
@JvmName("b")
fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

/**
 * material3 Icon(painter, ...) under the compiled name and parameter order the Java callers use.
 */
@Composable
@JvmName("a")
fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier ?: Modifier, tint)
