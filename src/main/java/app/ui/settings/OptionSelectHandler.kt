/*
 * Serves as the callback for a font choice. It emits an IndentChange carrying the font's styleId
 * on the settings flow, then closes the dialog by setting its flag false.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import app.editor.settings.EditorFont
import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData

internal class OptionSelectHandler(
    private val viewModel: EditorSettingsData,
    private val visibleState: MutableState<Boolean>,
) : (EditorFont) -> Unit {

    override fun invoke(font: EditorFont) {
        viewModel.specialCharsSet.tryEmit(
            EditorSettingChange.IndentChange(font.styleId)
        )
        visibleState.value = false
    }
}
