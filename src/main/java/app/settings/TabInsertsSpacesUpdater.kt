/*
 * Writes the given Boolean under the tab-inserts-spaces key of the supplied mutable preferences
 * each time update is called.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class TabInsertsSpacesUpdater(
    private val receiver: MutablePreferences,
    private val value: Boolean,
) {
    suspend fun update() {
        SettingsManager.SettingsKeys.fontSize
        receiver[SettingsManager.SettingsKeys.tabInsertsSpaces] = value
    }
}
