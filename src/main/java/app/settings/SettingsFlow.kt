/*
 * Maps every preferences snapshot to an EditorSettingsData and substitutes a default for each
 * absent key. Collectors therefore get a complete settings object even from an empty store.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import app.editor.settings.EditorSettingsData
import app.settings.SettingsManager.SettingsKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//ここで各プリファレンスを取り出す
class SettingsFlow (val preferencesFlow : Flow<Preferences> ):Flow<EditorSettingsData> {
    /**
     * Stored special characters are split on single spaces: "{ }" becomes ["{", "}"], and two
     * adjacent spaces yield an empty entry.
     */
    override suspend fun collect(collector: FlowCollector<EditorSettingsData>) {
        // Emits once per upstream snapshot with no deduplication, so a write to any key, including
        // ones not read here, produces a new object.
        preferencesFlow.collect { preferences ->
            collector.emit(
                EditorSettingsData(
                    fontSize = preferences[SettingsKeys.fontSize] ?: 14,
                    fontStyleId = preferences[SettingsKeys.font] ?: 1,
                    colorThemeIndex = preferences[SettingsKeys.theme] ?: 0,
                    lineNumbers = preferences[SettingsKeys.autoSaveEnabled] ?: true,
                    autoIndent = preferences[SettingsKeys.guiConsoleAutoPopupEnabled] ?: true,
                    highlightLine = preferences[SettingsKeys.wordWrapEnabled] ?: true,
                    autoClose = preferences[SettingsKeys.volumeKeyNavigationEnabled] ?: true,
                    themeModeIndex = preferences[SettingsKeys.darkMode] ?: 0,
                    specialCharList = preferences[SettingsKeys.specialChars]?.split(" ") ?: emptyList(),
                    fontFamilyIndex = preferences[SettingsKeys.codeColorScheme] ?: 0,
                    wordWrap = preferences[SettingsKeys.signatureHelpEnabled] ?: true,
                    showWhitespace = preferences[SettingsKeys.tabInsertsSpaces] ?: true,
                    isWordWrap = preferences[SettingsKeys.earlyAccessEnabled] ?: false
                )
            )
        }
    }

}
