/*
 * Stores the given integer under the code color scheme key of the supplied mutable preferences
 * when update runs.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class CodeColorSchemeUpdater(
    private val receiver: MutablePreferences,
    private val value: Int,
) {
    suspend fun update() {
        receiver[SettingsManager.SettingsKeys.codeColorScheme] = value
    }
}
