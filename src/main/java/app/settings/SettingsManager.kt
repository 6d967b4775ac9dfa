/*
 * Owns the preferences-backed editor settings. settingsFlow maps the store into EditorSettingsData
 * and falls back to all defaults when reading fails. A background collector started at
 * construction keeps the latest value in settings. Writes go through suspend edits such as
 * setTheme, and SettingsKeys names the keys shared with SettingsFlow and the action classes.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.editor.settings.EditorSettingsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

// DataStore keys and settings flow for persisted editor preferences.
class SettingsManager(
    val datastore: DataStore<Preferences>,
    context: Context
) {
    /**
     * Null until the collector's first emission, so a read right after construction may see null.
     */
    var settings : EditorSettingsData? = null

    val settingsFlow = SettingsFlow(
        datastore.data
            .catch { exception ->
                emit(emptyPreferences())
            })


    init {
        CoroutineScope(Dispatchers.Default).launch{
            settingsFlow.collect { settings = it }
        }
    }

    /**
     * Stores the code colour scheme index (ColorScheme.id) the onboarding theme picker chose.
     */
    suspend fun setTheme(mode: Int) {
        datastore.edit { CodeColorSchemeUpdater(it, mode).update() }
    }

    /**
     * Stored values are found by these name strings, so renaming one leaves previously saved
     * values unread.
     */
    object SettingsKeys {
        val fontSize = intPreferencesKey("font_size")
        val font = intPreferencesKey("font")
        val theme = intPreferencesKey("theme")
        val wordWrapEnabled = booleanPreferencesKey("word_wrap_enabled")
        val autoSaveEnabled = booleanPreferencesKey("auto_save_enabled")
        val guiConsoleAutoPopupEnabled =
            booleanPreferencesKey("gui_console_auto_popup_enabled")
        val volumeKeyNavigationEnabled =
            booleanPreferencesKey("is_volume_key_navigation_enabled")
        val darkMode = intPreferencesKey("dark_mode")
        val specialChars = stringPreferencesKey("special_chars")
        val codeColorScheme = intPreferencesKey("code_color_scheme")
        val signatureHelpEnabled =
            androidx.datastore.preferences.core.booleanPreferencesKey("signature_help_enabled")
        val tabInsertsSpaces =
            androidx.datastore.preferences.core.booleanPreferencesKey("tab_inserts_spaces")
        val earlyAccessEnabled =
            androidx.datastore.preferences.core.booleanPreferencesKey("early_access_enabled")
    }
}
