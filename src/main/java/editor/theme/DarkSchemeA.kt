package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Fourth color repeats in DarkSchemeC.
 */
object DarkSchemeA : CoolPalette(
    Color(0xFF333544), Color(0xFF282A35),
    Color(0xFF363B5C), Color(0xFFDA7C93), Color(0xFF44475C),
)
