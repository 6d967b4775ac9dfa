/*
 * Shows DirectoryTreeDialogContent inside a Compose Dialog on a Surface with the theme's large
 * shape, passing every argument through unchanged. By default any path type is accepted, no
 * file-name field is shown, and text and button colors come from the current app theme. The same
 * onDismissRequest serves the Dialog itself and the dismiss button.
 */
package ui.dialogs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import java.nio.file.Path
import ui.theme.LocalAppTheme

/**
 * Default colors are read from LocalAppTheme during composition at the call site, so they follow
 * the theme that is active there.
 */
@Composable
fun DirectoryTreeDialog(
    items: List<Path>,
    pathType: PathType = PathType.Any,
    title: String?,
    message: String?,
    selectedPathLabel: String?,
    initialFileName: String? = null,
    confirmText: String?,
    dismissText: String?,
    textColor: Color = LocalAppTheme.current.colors().text,
    buttonContentColor: Color = LocalAppTheme.current.colors().buttonText,
    onDismissRequest: () -> Unit,
    onItemSelected: (Path) -> Unit,
    onItemCleared: (Path) -> Unit,
    onConfirm: (Path, String) -> Unit
) {

    // Dialog calls onDismissRequest on back press or an outside tap but does not hide itself; the
    // caller must stop composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            shape = MaterialTheme.shapes.large
        ) {
            DirectoryTreeDialogContent(
                textColor = textColor,
                buttonContentColor = buttonContentColor,
                pathType = pathType,
                title = title,
                message = message,
                selectedPathLabel = selectedPathLabel,
                initialFileName = initialFileName,
                confirmText = confirmText,
                dismissText = dismissText,
                items = items,
                onDismissRequest = onDismissRequest,
                onItemSelected = onItemSelected,
                onItemCleared = onItemCleared,
                onConfirm = onConfirm
            )
        }
    }

}
