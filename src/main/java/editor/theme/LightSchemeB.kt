package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * All five colors are distinct.
 */
object LightSchemeB : SoftPalette(
    Color(0xFFF9FAFB), Color(0xFFE0E4E7),
    Color(0xFFD1D5D9), Color(0xFF33827A), Color(0xFFE3E6E9),
)
