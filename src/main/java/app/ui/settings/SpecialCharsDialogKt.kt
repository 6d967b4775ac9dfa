package app.ui.settings

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.editor.settings.EditorSettingsData
import N9.G

@Composable
fun SpecialCharsDialog(
    onDismissRequest: () -> Unit,
    onSpecialCharsSelected: (String) -> Unit,
    show: Boolean
) {
    if (!show) return

    val settings: EditorSettingsData = LocalEditorSettings.current
    val context: Context = LocalContext.current

    // The saved list is joined with single spaces to match the space-separated input; unkeyed, so
    // edits survive recomposition.
    val specialCharsState =
        remember { mutableStateOf(settings.specialChars.joinToString(" ")) }
    // Keyed on the text, so the error flag is recomputed with G() every time the text changes.
    val specialError = remember(specialCharsState.value) {
        mutableStateOf(specialCharsState.value.G())
    }

    settings.getThemeColors()

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            SpecialCharsDialogContent(
                context = context,
                onSpecialCharsSelected,
                onDismissRequest, specialCharsState
            )
        },
        title = DialogLambdas.title,
        text = {
            SpecialCharsContent(
                specialCharsState,specialError
            )
        }
    )
}
