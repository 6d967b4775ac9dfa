/*
 * Shows a dialog for choosing a code color scheme, but only while enabled is true. It reads the
 * editor settings from the composition local, keeps the ColorScheme entries, and passes both,
 * along with the callbacks, to CodeColorsContent for the body.
 */
package app.ui.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import editor.theme.ColorScheme
import locals.LocalEditorSettings

@Composable
fun CodeColorsDialog(
    onDismissRequest: () -> Unit,
    onColorSchemeSelected: (ColorScheme) -> Unit,
    enabled: Boolean
) {
    // When disabled, it returns before emitting anything, so no dialog is shown.
    if (!enabled) return
    val settings = LocalEditorSettings.current
    // The entries list is built once and kept across recompositions.
    val colorSchemes = remember { ColorScheme.entries.toList() }
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = AboutDialogLambdas.aboutFooterLambda,
        confirmButton = AboutDialogLambdas.aboutContentLambda,
        text = { CodeColorsContent(colorSchemes, onColorSchemeSelected, onDismissRequest, settings) }
    )
}
