package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Palette with light default colors.
 */
open class SoftPalette(
    colorOnPrimary: Color = Color(0xFFECEEEF),
    colorPrimaryVariant: Color = Color(0xFFFEFEFE),
    colorOnPrimaryVariant: Color = Color(0xFFDBDCDD),
    colorSurface: Color = Color(0xFFFF5C00),
    colorOnSurface: Color = Color(0xFFECEEEF)
) : AppTheme(
    colorOnPrimary,
    colorPrimaryVariant,
    colorOnPrimaryVariant,
    Color(0xFF313033),
    Color(0xFF686870),
    Color(0xFFA0A0A3),
    Color(0xFF5094CE),
    colorSurface,
    Color(0xFF313033),
    Color(0xFF686870),
    Color(0xFFA0A0A3),
    Color(0xFFFEFEFE),
    Color(0xFF5094CE),
    Color(0xFFE78585),
    Color(0xFFDC9838),
    colorOnSurface,
    Color(0xFFBFC1C5),
    Color(0xFF9A9DA1),
    Color(0xFFDDA5E2),
    Color(0xFFB7F1F3),
    Color(0xFF313033),
    Color(0xFF815BA5),
    Color(0xFF9A47B3)
)
