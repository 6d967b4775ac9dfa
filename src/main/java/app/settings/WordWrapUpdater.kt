/*
 * Writes the given Boolean under the word wrap key of the supplied mutable preferences when update
 * runs.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class WordWrapUpdater(
    private val receiver: MutablePreferences,
    private val value: Boolean,
) {
    suspend fun update() {
        receiver[SettingsManager.SettingsKeys.wordWrapEnabled] = value
    }
}
