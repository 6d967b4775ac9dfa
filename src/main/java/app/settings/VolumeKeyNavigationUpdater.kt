/*
 * Sets the volume key navigation flag in the supplied mutable preferences to the given Boolean
 * whenever update runs.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class VolumeKeyNavigationUpdater(
    private val receiver: MutablePreferences,
    private val value: Boolean,
) {
    suspend fun update() {
        receiver[SettingsManager.SettingsKeys.volumeKeyNavigationEnabled] = value
    }
}
