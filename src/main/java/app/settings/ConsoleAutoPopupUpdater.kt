/*
 * Sets the console auto-popup flag in the supplied mutable preferences to the given Boolean each
 * time update is called.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class ConsoleAutoPopupUpdater(
    private val receiver: MutablePreferences,
    private val value: Boolean,
) {
    suspend fun update() {
        receiver[SettingsManager.SettingsKeys.guiConsoleAutoPopupEnabled] = value
    }
}
