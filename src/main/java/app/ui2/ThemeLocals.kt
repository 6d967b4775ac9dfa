/*
 * Static composition local for editor settings data, whose default comes from
 * LocalProviderFactory(0) when no provider supplies a value.
 */
package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.editor.settings.EditorSettingsData as EditorThemeState

val LocalAppTheme: ProvidableCompositionLocal<EditorThemeState> = staticCompositionLocalOf(LocalProviderFactory(0) as () -> EditorThemeState)
