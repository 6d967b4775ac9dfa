package styles

import androidx.compose.ui.graphics.Color

/**
 * Tints of the directory sheet's options; Danger marks the destructive ones (delete).
 */
object OptionTint {
    val Danger = Color(0xFFE53935)
}
