package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Light color scheme of the Amber theme.
 */
object WarmPalette : SoftPalette(
    colorOnPrimary = Color(0xFFF0F2F2),
    colorPrimaryVariant = Color(0xFFD1D5D7),
    colorOnPrimaryVariant = Color(0xFFC5C9D4),
    colorSurface = Color(0xFFE66A00),
    colorOnSurface = Color(0xFFD0D4D7)
)
