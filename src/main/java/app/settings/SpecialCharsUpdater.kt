/*
 * Saves a list of strings into one string preference by joining the items with single spaces.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SpecialCharsUpdater(
    private val receiver: MutablePreferences,
    private val chars: List<String>,
) {
    suspend fun update() {
        // For example, the list "(", ")", "{" is stored as the single string "( ) {".
        receiver[SettingsManager.SettingsKeys.specialChars] = chars.joinToString(separator = " ")
    }
}
