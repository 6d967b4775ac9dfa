/*
 * Decides whether the shared-preferences migration must run: always for the sentinel set,
 * otherwise only when some requested key name is missing from the current preferences.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences

class ShouldRunMigrationCoroutine(
    private val keysToMigrate: Set<String>
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferencesData: Preferences): Boolean {
        val existingKeys = preferencesData.asMap().keys.map { it.name }
        // The shared sentinel set always asks for a migration
        if (keysToMigrate === EmptyKeysHolder.emptyKeys) {
            return true
        }
        // A different, non-sentinel empty set returns false, since any finds nothing.
        return keysToMigrate.any { !existingKeys.contains(it) }
    }
}
