/*
 * Shows a radio list of ThemePalette entries while enabled is true. Each entry is marked selected
 * when its display name equals the display name of the current colorTheme in the editor settings.
 * A tap on the whole row and a tap on the radio button each call a handler built from the
 * selection callback, the entry and the dismiss callback.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import editor.theme.ThemePalette
import locals.LocalEditorSettings

@Composable
fun ColorSchemeDialog(
    onDismissRequest: () -> Unit,
    onColorSchemeSelected: (Int) -> Unit,
    enabled: Boolean
) {
    // When disabled, it returns before emitting anything, so there is no dialog and no remembered
    // state.
    if (!enabled) return

    val settings = LocalEditorSettings.current

    // The entries are copied into a list once and kept across recompositions.
    val colorSchemes = remember {
        ThemePalette.entries.toList()
    }

    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = ColorSchemeLambdas.colorSchemeDialogLambda,
        confirmButton = ColorSchemeLambdas.colorSchemeButtonLambda,
        text = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry gets its own remembered handlers, so each row keeps stable click
                // objects.
                colorSchemes.forEach { mode ->

                    val clickHandler = remember(onColorSchemeSelected, mode, onDismissRequest) {
                        // The row handler is rebuilt only when the callback, the entry or the
                        // dismiss lambda changes, so an unchanged clickable modifier gets the same
                        // instance on each recomposition.
                        IntegerCallbackThenNotifyL(onColorSchemeSelected, mode, onDismissRequest)
                    }
                    val itemModifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = clickHandler)

                    Row(
                        modifier = itemModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection is decided by matching display names, not by object identity.
                        // Two entries with the same name would both show as selected.
                        RadioButton(
                            selected = mode.displayName == settings.colorTheme.value.displayName,
                            onClick = remember(onColorSchemeSelected, mode, onDismissRequest) {
                                // The radio button gets its own remembered handler with the same
                                // keys as the row handler, but it uses a different callable class.
                                IntegerCallbackThenNotifyM(onColorSchemeSelected, mode, onDismissRequest)
                            }
                        )
                        Spacer(Modifier.width(8.dp))
                        // Each row shows the entry's display name next to its radio button.
                        Text(mode.displayName)
                    }
                }
            }
        }
    )
}
