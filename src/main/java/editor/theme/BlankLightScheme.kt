package editor.theme

/**
 * Every color is SoftPalette's default.
 */
object BlankLightScheme: SoftPalette()
