package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import editor.EditorShortcutState

/**
 * The EditorShortcutState MainContent provides.
 */
val LocalEditorShortcutState: ProvidableCompositionLocal<EditorShortcutState> =
    staticCompositionLocalOf { error("CompositionLocal LocalEditorShortcutState not present") }
