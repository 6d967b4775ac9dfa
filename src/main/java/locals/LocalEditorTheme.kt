package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.editor.settings.EditorSettingsData

/**
 * The editor settings, read for their theme colours (colors()).
 */
val LocalEditorTheme: ProvidableCompositionLocal<EditorSettingsData> get() = LocalEditorSettings
