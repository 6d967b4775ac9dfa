package editor.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import editor.theme.ThemePalette

/**
 * The UI palette the chat bubbles read; its colors are the dark scheme. Without a provider the
 * Default palette.
 */
val LocalAppTheme: ProvidableCompositionLocal<ThemePalette> = staticCompositionLocalOf { ThemePalette.Default }
