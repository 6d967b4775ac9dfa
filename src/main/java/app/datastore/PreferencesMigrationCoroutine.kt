/*
 * Copies shared preference values into a Preferences snapshot without overwriting anything already
 * there. It reads the view's map, detaches set values and drops keys the snapshot already holds.
 * It writes the rest under typed keys that match each value's runtime type and returns an
 * immutable result.
 */
package app.datastore

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class PreferencesMigrationCoroutine : suspend (SharedPreferencesView, Preferences) -> Preferences {
    override suspend fun invoke(sharedPrefs: SharedPreferencesView, preferencesData: Preferences): Preferences {
        // Matching is by key name only, so an existing entry blocks migration even if its type
        // differs.
        val existingKeys = preferencesData.asMap().keys.map { it.name }

        // Only keys in the view's key set; a null key set means every shared preference is taken
        // over
        val filteredPrefs = sharedPrefs.getAll()

        // Sets are copied so the stored value does not share the instance the view returned.
        val copiedPrefs = filteredPrefs.mapValues { (_, value) ->
            if (value is Set<*>) value.toSet() else value
        }

        val prefsToMigrate = copiedPrefs.filterKeys { !existingKeys.contains(it) }

        val mutablePreferences = preferencesData.toMutablePreferences()
        for ((key, value) in prefsToMigrate) {
            // Values of any other type match no branch and are left out.
            when (value) {
                is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                is Int -> mutablePreferences[intPreferencesKey(key)] = value
                is Long -> mutablePreferences[longPreferencesKey(key)] = value
                is String -> mutablePreferences[stringPreferencesKey(key)] = value
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
        // For example, existing {a=1} and shared {a=5, b=true} yield {a=1, b=true}.
        return mutablePreferences.toPreferences()
    }
}
