/*
 * Passes five fixed ARGB colors to CoolPalette; the second and fifth are equal.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object DarkSchemeB : CoolPalette(
    Color(0xFF1E1E1E), Color(0xFF37474F),
    Color(0xFF222222), Color(0xFF7DC6BF), Color(0xFF37474F),
)
