package actions

import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData

/**
 * The Early Access switch: sends the new value as EnabledChange (early_access_enabled); id is
 * the lambda-group id the compiled callers pass (1 here).
 */
class SettingsToggleAction(private val settings: EditorSettingsData, private val id: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        settings.specialCharsSet.tryEmit(EditorSettingChange.EnabledChange(enabled))
    }
}
