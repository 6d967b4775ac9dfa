/*
 * Passes five fixed ARGB colors to SoftPalette; the second and fifth are equal.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object LightSchemeE : SoftPalette(
    Color(0xFFF7F7F7), Color(0xFFE4E6E6),
    Color(0xFFD1D3D3), Color(0xFF578E70), Color(0xFFE4E6E6),
)
