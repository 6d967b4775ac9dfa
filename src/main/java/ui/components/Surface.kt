package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A material Surface without a fill of its own, so it draws on the bubble around it; a null
 * modifier is the plain Modifier.
 */
@Composable
fun Surface(modifier: Modifier?, content: @Composable () -> Unit) {
    androidx.compose.material3.Surface(modifier ?: Modifier, color = Color.Transparent, content = content)
}
