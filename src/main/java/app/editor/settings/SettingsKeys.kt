package app.editor.settings

import locals.LocalEditorSettings

/**
 * The editor settings local under the name the read-only editor reads it by.
 */
object SettingsKeys {
    val settingsLocal get() = LocalEditorSettings
}
