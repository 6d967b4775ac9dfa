/*
 * Passes five fixed ARGB colors to SoftPalette; all five are distinct.
 */
package editor.theme

import androidx.compose.ui.graphics.Color

object LightSchemeD : SoftPalette(
    Color(0xFFF2F3F5), Color(0xFFD9DCE0),
    Color(0xFFC4D3D9), Color(0xFF238DAD), Color(0xFFD3D7DB),
)
