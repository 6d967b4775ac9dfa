/*
 * Writes the given Boolean under the early access key of the supplied mutable preferences each
 * time update is called.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class EarlyAccessUpdater(
    private val receiver: MutablePreferences,
    private val value: Boolean,
) {
    suspend fun update() {
        SettingsManager.SettingsKeys.fontSize
        receiver[SettingsManager.SettingsKeys.earlyAccessEnabled] = value
    }
}
