package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Light color scheme of the Citrus theme.
 */
object VividPalette : SoftPalette(
    colorOnPrimary = Color(0xFFF4F4F7),
    colorPrimaryVariant = Color(0xFFE1E4E9),
    colorOnPrimaryVariant = Color(0xFFD0D3D9),
    colorSurface = Color(0xFFFF9500),
    colorOnSurface = Color(0xFFE0E3E6)
)
