/*
 * Passes five fixed ARGB colors to CoolPalette; the second and fifth are equal.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object DarkSchemeD : CoolPalette(
    Color(0xFF14191F), Color(0xFF2B303B),
    Color(0xFF1E2328), Color(0xFF81AB94), Color(0xFF2B303B),
)
