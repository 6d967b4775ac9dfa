/*
 * Shows a modal list of editor fonts as radio rows and reports the one picked. Each entry in
 * fontOptions becomes a row, and tapping the row or its radio button passes that font to
 * onFontSelected and then calls onDismissRequest, so the caller both records the choice and hides
 * the dialog. The checked row is found by comparing family names with the current font in the
 * editor settings from LocalEditorSettings.
 */
@file:JvmName("FontFamilyDialogKt")

package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import locals.LocalEditorSettings
import app.editor.settings.EditorFont

@Composable
fun FontFamilyDialog(
    fontOptions: List<EditorFont>,
    onDismissRequest: () -> Unit,
    onFontSelected: (EditorFont) -> Unit,
    visible: Boolean
) {
    // Returning before AlertDialog means nothing is composed while hidden, and the caller must set
    // visible to true to show the dialog.
    if (!visible) return

    val editor = LocalEditorSettings.current

    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = { Text("Font Family") },
        text = {
            Column(horizontalAlignment = Alignment.Start) {
                fontOptions.forEach { font ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onFontSelected(font)
                                onDismissRequest()
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Selection matches on familyName only, so two options sharing a family
                        // name would both show as checked; with an empty fontOptions the dialog
                        // shows only its title.
                        RadioButton(
                            selected = font.familyName == editor.font.value.familyName,
                            onClick = {
                                onFontSelected(font)
                                onDismissRequest()
                            }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = font.familyName)
                    }
                }
            }
        },
        confirmButton = {}
    )
}
