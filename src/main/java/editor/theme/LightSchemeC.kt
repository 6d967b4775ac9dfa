/*
 * Passes five distinct ARGB colors to SoftPalette; the fourth matches LightSchemeA's.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object LightSchemeC : SoftPalette(
    Color(0xFFF0F3F6), Color(0xFFE0E5EB),
    Color(0xFFC5C9D4), Color(0xFFC85A77), Color(0xFFE6AE2B),
)
