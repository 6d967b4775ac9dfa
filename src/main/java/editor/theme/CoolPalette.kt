package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Palette with dark default colors.
 */
open class CoolPalette(
    colorOnPrimary: Color = Color(0xFF16171A),
    colorPrimaryVariant: Color = Color(0xFF2B2A2E),
    colorOnPrimaryVariant: Color = Color(0xFF202125),
    colorSurface: Color = Color(0xFFFCD4BD),
    colorOnSurface: Color = Color(0xFF2B2A2E)
) : AppTheme(
    colorOnPrimary,
    colorPrimaryVariant,
    colorOnPrimaryVariant,
    Color(0xFFFDFDFE),
    Color(0xFFBFBFC1),
    Color(0xFF6C6E6F),
    Color(0xFF85B3E7),
    colorSurface,
    Color(0xFFFDFDFE),
    Color(0xFFBFBFC1),
    Color(0xFF9D9DA1),
    Color(0xFF16171A),
    Color(0xFF85B3E7),
    Color(0xFFE78585),
    Color(0xFFDC9838),
    colorOnSurface,
    Color(0xFF9D9DA1),
    Color(0xFF414143),
    Color(0xFFAD58C1),
    Color(0xFF82DFE2),
    Color(0xFF16171A),
    Color(0xFFB35ECA),
    Color(0xFF9D71BF)
)
