/*
 * Serves as the callback for a chosen special-characters list. It emits the list on the settings
 * flow and closes the dialog.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData

/**
 * Handles special characters list changes.
 */
internal class ListChangeHandler(
    private val viewModel: EditorSettingsData,
    private val visibleState: MutableState<Boolean>,
) : (List<String>) -> Unit {

    override fun invoke(specialCharsList: List<String>) {
        viewModel.specialCharsSet.tryEmit(
            EditorSettingChange.SpecialCharsChange(specialCharsList)
        )
        // Clearing the flag after emitting removes the dialog on the next recomposition.
        visibleState.value = false
    }
}
