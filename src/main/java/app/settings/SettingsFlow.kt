package app.settings

import androidx.datastore.preferences.core.Preferences
import app.editor.settings.EditorSettingsData
import app.settings.SettingsManager.SettingsKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//ここで各プリファレンスを取り出す
class SettingsFlow (val preferencesFlow : Flow<Preferences> ):Flow<EditorSettingsData> {
    override suspend fun collect(collector: FlowCollector<EditorSettingsData>) {
        // Each preferences change rebuilds the whole object, and each missing key falls back to
        // its default. specialChars splits on single spaces: "( )" gives ["(", ")"], and an empty
        // stored string gives [""].
        preferencesFlow.collect { preferences ->
            collector.emit(
                EditorSettingsData(
                    fontSize = preferences[SettingsKeys.fontSize] ?: 14,
                    font = preferences[SettingsKeys.font] ?: 1,
                    theme = preferences[SettingsKeys.theme] ?: 0,
                    autosaveEnabled = preferences[SettingsKeys.autoSaveEnabled] ?: true,
                    guiConsoleAutoPopupEnabled = preferences[SettingsKeys.guiConsoleAutoPopupEnabled] ?: true,
                    wordWrapEnabled = preferences[SettingsKeys.wordWrapEnabled] ?: true,
                    isVolumeKeyNavigationEnabled = preferences[SettingsKeys.volumeKeyNavigationEnabled] ?: true,
                    darkMode = preferences[SettingsKeys.darkMode] ?: 0,
                    specialChars = preferences[SettingsKeys.specialChars]?.split(" ") ?: emptyList(),
                    codeColorScheme = preferences[SettingsKeys.codeColorScheme] ?: 0,
                    signatureHelpEnabled = preferences[SettingsKeys.signatureHelpEnabled] ?: true,
                    tabInsertsSpaces = preferences[SettingsKeys.tabInsertsSpaces] ?: true,
                    earlyAccessEnabled = preferences[SettingsKeys.earlyAccessEnabled] ?: false
                )
            )
        }
    }

}
