/*
 * Writes the given integer under the font size key of the supplied mutable preferences on update.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class FontSizeUpdater(
    private val receiver: MutablePreferences,
    private val value: Int,
) {
    suspend fun update() {
        receiver[SettingsManager.SettingsKeys.fontSize] = value
    }
}
