/*
 * Renders the body of a path-picking dialog: an optional title and message, a DirectoryTree over
 * items, the chosen path, an optional file-name field and dismiss/confirm buttons. The chosen path
 * is local remembered state. A tree click sets it only when pathType accepts the path, and the
 * tree's highlight uses the same check. Confirm hands the chosen path and the field text to
 * onConfirm, while onItemSelected and onItemCleared go straight to DirectoryTree. Each optional
 * part appears only when its argument is non-null.
 */
package ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.nio.file.Path
import ui.components.VerticalSpacer
import ui.theme.LocalAppTheme
import ui.widgets.DialogTextField
import ui.widgets.DirectoryTree

@Composable
internal fun DirectoryTreeDialogContent(
    textColor: Color,
    buttonContentColor: Color,
    pathType: PathType,
    title: String?,
    message: String?,
    selectedPathLabel: String?,
    initialFileName: String?,
    confirmText: String?,
    dismissText: String?,
    items: List<Path>,
    onDismissRequest: () -> Unit,
    onItemSelected: (Path) -> Unit,
    onItemCleared: (Path) -> Unit,
    onConfirm: (Path, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        val colors = LocalAppTheme.current.colors()

        // Starts as null, so confirm stays disabled until an accepted path is clicked. Because
        // remember has no key, a new items list does not clear it.
        val selectedPath = remember { mutableStateOf<Path?>(null) }
        // Seeded once, with null becoming ""; later changes to initialFileName do not reset the
        // typed text.
        val fileName = remember { mutableStateOf(initialFileName ?: "") }

        if (title != null) {
            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.titleLarge
            )
            VerticalSpacer(16.dp, Modifier)
        }

        if (message != null) {
            Text(
                text = message,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium
            )
            VerticalSpacer(16.dp, Modifier)
        }

        // Keyed on pathType so the lambda is rebuilt when the accepted type changes. Clicking a
        // rejected path keeps the earlier selection.
        val onPathClick: (Path) -> Unit = remember(pathType) {
            { path -> if (pathType.accepts(path)) selectedPath.value = path }
        }
        // A path shows as selected only when it is accepted and equal to the stored selection, so
        // a stale selection of a now-rejected type is not highlighted.
        val isPathSelected: (Path) -> Boolean = remember(pathType) {
            { path -> pathType.accepts(path) && selectedPath.value == path }
        }

        // heightIn keeps the tree between 50dp and 360dp tall whatever the number of items.
        DirectoryTree(
            items,
            Modifier.heightIn(min = 50.dp, max = 360.dp),
            onPathClick,
            isPathSelected,
            onItemSelected,
            onItemCleared
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The line appears only when both a selection and a label exist; the path is printed after
        // a single space.
        if (selectedPath.value != null) {
            if (selectedPathLabel != null) {
                Text(
                    text = selectedPathLabel + " " + selectedPath.value,
                    color = colors.secondaryText,
                    style = MaterialTheme.typography.bodySmall
                )
                VerticalSpacer(16.dp, Modifier)
            }
        }

        // Any non-null initialFileName, even "", shows the field and makes a non-empty name a
        // condition for confirming.
        if (initialFileName != null) {
            DialogTextField(
                value = fileName.value,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .align(Alignment.CenterHorizontally),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                placeholder = "File Name",
                onValueChange = { fileName.value = it }
            )
            VerticalSpacer(24.dp, Modifier)
        }

        // With both button texts null, no button row is drawn at all.
        if (confirmText != null || dismissText != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dismiss comes first in an end-aligned row, so confirm sits at the right edge,
                // with a 12dp gap only when both buttons exist.
                if (dismissText != null) {
                    TextButton(
                        onClick = onDismissRequest,
                        colors = ButtonDefaults.textButtonColors().copy(contentColor = colors.accent)
                    ) {
                        Text(dismissText)
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                }

                if (confirmText != null) {
                    Button(
                        onClick = { selectedPath.value?.let { path -> onConfirm(path, fileName.value) } },
                        // A path must be chosen, and a file name too when the field is shown
                        enabled = selectedPath.value != null &&
                            (initialFileName == null || fileName.value.length != 0),
                        colors = ButtonDefaults.buttonColors().copy(
                            containerColor = colors.accent,
                            contentColor = buttonContentColor,
                            disabledContainerColor = colors.disabled,
                            disabledContentColor = buttonContentColor
                        )
                    ) {
                        Text(confirmText)
                    }
                }
            }
        }
    }
}
