package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark color scheme of the Aqua theme.
 */
object DarkPalette : CoolPalette(
    colorOnPrimary = Color(0xFF002B36),
    colorPrimaryVariant = Color(0xFF37474F),
    colorOnPrimaryVariant = Color(0xFF252B39),
    colorSurface = Color(0xFF8AF2EC),
    colorOnSurface = Color(0xFF343D46)
)
