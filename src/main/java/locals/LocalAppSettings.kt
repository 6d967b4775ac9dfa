package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import editor.EditorSaveListener

/**
 * Receives the current tab's text and title when the editor asks to save it.
 */
val LocalAppSettings: ProvidableCompositionLocal<EditorSaveListener> =
    staticCompositionLocalOf { error("CompositionLocal LocalAppSettings not present") }
