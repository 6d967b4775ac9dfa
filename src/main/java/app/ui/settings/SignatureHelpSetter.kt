package app.ui.settings

import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData

/** The Signature Help switch: sends the new value as signature_help_enabled (ActiveChange). */
class SignatureHelpSetter(private val settings: EditorSettingsData, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        settings.specialCharsSet.tryEmit(EditorSettingChange.ActiveChange(enabled))
    }
}
