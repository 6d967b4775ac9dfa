/*
 * Passes five distinct ARGB colors to SoftPalette; the fourth matches LightSchemeC's.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object LightSchemeA : SoftPalette(
    Color(0xFFF3F4F9), Color(0xFFECEEF1),
    Color(0xFFD8D9E2), Color(0xFFC85A77), Color(0xFFD1D5E0),
)
