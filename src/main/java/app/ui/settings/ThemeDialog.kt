/*
 * Shows a theme picker as an AlertDialog only while visible is true, with Light, Dark and System
 * as the choices. The body is handed to ThemeDialogContent along with the selection and dismiss
 * callbacks and the settings read from LocalEditorSettings.
 */
package app.ui.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import locals.LocalEditorSettings
import editor.theme.ThemeMode

@Composable
fun ThemeDialog(
    onDismissRequest: () -> Unit,
    onColorSchemeSelected: (ThemeMode) -> Unit,
    visible: Boolean
) {
    // Returning before remember means the theme list is not kept while the dialog is hidden, so it
    // is built again each time the dialog reappears.
    if (!visible) return

    val settings = LocalEditorSettings.current

    // Available themes
    val themes = remember {
        listOf(
            ThemeMode.Light,
            ThemeMode.Dark,
            ThemeMode.System
        )
    }

    // Taps outside the dialog and the back gesture go to onDismissRequest. The confirm button and
    // the title come from SectionLambdas, which is called with the current composer.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { SectionLambdas.previewContent(currentComposer, 0) },
        title = { SectionLambdas.previewContentAlt(currentComposer, 0) },
        text = {
            ThemeDialogContent(themes, onColorSchemeSelected, onDismissRequest, settings).invoke()
        }
    )
}
