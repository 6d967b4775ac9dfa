package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Same arguments as BlankLightScheme; only the base class differs, CoolPalette versus SoftPalette.
 */
object BlankDarkScheme : CoolPalette(
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,
)
