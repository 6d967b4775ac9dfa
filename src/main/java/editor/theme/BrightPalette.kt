package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Light color scheme of the Aqua theme.
 */
object BrightPalette : SoftPalette(
    colorOnPrimary = Color(0xFFE0F2F3),
    colorPrimaryVariant = Color(0xFFC4D6D7),
    colorOnPrimaryVariant = Color(0xFFA8B8BB),
    colorSurface = Color(0xFF009B9F),
    colorOnSurface = Color(0xFFB7D0D1)
)
