/*
 * Passes five fixed ARGB colors to CoolPalette; the second and fifth are equal.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object DarkSchemeE : CoolPalette(
    Color(0xFF111313), Color(0xFF23282A),
    Color(0xFF1D2021), Color(0xFF81AB94), Color(0xFF23282A),
)
