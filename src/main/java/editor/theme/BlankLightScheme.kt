package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Every color is Color.Transparent; trailing Int differs from the colored schemes' shared value.
 */
object BlankLightScheme: SoftPalette(
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,
    33554431,
)
