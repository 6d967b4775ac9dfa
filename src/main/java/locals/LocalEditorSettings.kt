package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.editor.settings.EditorSettingsData
import app.ui2.LocalProviderFactory

/**
 * The editor settings MainContent provides; without a provider a default EditorSettingsData.
 */
val LocalEditorSettings: ProvidableCompositionLocal<EditorSettingsData> = staticCompositionLocalOf(LocalProviderFactory(1) as () -> EditorSettingsData)
