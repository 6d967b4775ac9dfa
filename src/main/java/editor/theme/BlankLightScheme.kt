package editor.theme

import androidx.compose.ui.graphics.Color

/**
 * Every color is Color.Transparent.
 */
object BlankLightScheme: SoftPalette(
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,
)
