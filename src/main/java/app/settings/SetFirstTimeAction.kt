/*
 * Writes false to the "onBoarding" flag; as a suspend function type it can be passed straight to
 * edit.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SetFirstTimeAction : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences){
        preferences[booleanPreferencesKey("onBoarding")] = false
    }
}
