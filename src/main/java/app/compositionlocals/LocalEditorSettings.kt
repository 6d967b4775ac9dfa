package app.compositionlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.editor.settings.EditorSettingsData

/**
 * locals.LocalEditorSettings under the name the main screen and code bar import.
 */
val LocalEditorSettings: ProvidableCompositionLocal<EditorSettingsData> get() = locals.LocalEditorSettings
