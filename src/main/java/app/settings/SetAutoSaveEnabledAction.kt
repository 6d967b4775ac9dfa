/*
 * Sets the auto-save flag inside a DataStore edit; SettingsFlow reads this key into lineNumbers.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsManager.SettingsKeys

class SetAutoSaveEnabledAction(val enabled: Boolean){
    suspend operator fun invoke(preferences: MutablePreferences){
        preferences[SettingsKeys.autoSaveEnabled] = enabled
    }
}
