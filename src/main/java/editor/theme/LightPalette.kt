package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark color scheme of the Amber theme.
 */
object LightPalette : CoolPalette(
    colorOnPrimary = Color(0xFF313437),
    colorPrimaryVariant = Color(0xFF4B4F53),
    colorOnPrimaryVariant = Color(0xFF26292C),
    colorSurface = Color(0xFFF29749),
    colorOnSurface = Color(0xFF4B4F53)
)
