/*
 * Passes five ARGB colors to CoolPalette; second equals fifth, and fourth matches DarkSchemeA's.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object DarkSchemeC : CoolPalette(
    Color(0xFF10141C), Color(0xFF212730),
    Color(0xFF171C26), Color(0xFFDA7C93), Color(0xFF212730),
)
