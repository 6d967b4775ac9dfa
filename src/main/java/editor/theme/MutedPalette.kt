package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark color scheme of the Citrus theme.
 */
object MutedPalette : CoolPalette(
    colorOnPrimary = Color(0xFF232830),
    colorPrimaryVariant = Color(0xFF343D46),
    colorOnPrimaryVariant = Color(0xFF2B303B),
    colorSurface = Color(0xFFFFFFCA),
    colorOnSurface = Color(0xFF343D46)
)
