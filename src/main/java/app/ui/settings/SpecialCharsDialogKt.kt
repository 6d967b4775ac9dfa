/*
 * Shows an alert dialog for editing the editor's special characters, but only while show is true.
 * The stored list is joined with single spaces into one editable string, so ["(", ")"] becomes "(
 * )". An error flag is derived from that text being blank. The confirm button gets the context,
 * the callbacks and the text state, and SpecialCharsContent renders the field.
 */
@file:JvmName("SpecialCharsDialogKt")

package app.ui.settings

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import locals.LocalEditorSettings
import app.editor.settings.EditorSettingsData

@Composable
fun SpecialCharsDialog(
    onDismissRequest: () -> Unit,
    onSpecialCharsSelected: (List<String>) -> Unit,
    show: Boolean
) {
    if (!show) return

    val settings: EditorSettingsData = LocalEditorSettings.current
    val context: Context = LocalContext.current

    // Remembered without a key, so later changes to the stored list do not overwrite what the user
    // is typing.
    val specialCharsState =
        remember { mutableStateOf(settings.specialChars.joinToString(" ")) }
    // Keyed on the text, so the flag is rebuilt on each edit: clearing the field or typing only
    // spaces makes it true.
    val specialError = remember(specialCharsState.value) {
        mutableStateOf(specialCharsState.value.isBlank())
    }

    settings.getThemeColors()

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            SpecialCharsDialogContent(context, onSpecialCharsSelected, onDismissRequest, specialCharsState).invoke(currentComposer, 0)
        },
        title = { DialogLambdas.dismissContent(currentComposer, 0) },
        text = {
            SpecialCharsContent(
                specialCharsState,specialError
            )
        }
    )
}
