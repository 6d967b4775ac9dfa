package app.editor.main

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.dialogs.CustomSnackbar
import ui.dialogs.SnackBarState

/**
 * Renders the themed Snackbar host for application notifications.
 *
 * @param snackbarData The data model for the current snackbar message.
 * @param state The visual styling state (e.g., background color).
 */
@Composable
fun SnackbarHostContent(
    snackbarData: SnackbarData,
    state: SnackBarState,
) {
    // Only the container colour follows state. The content colour is always white.
    CustomSnackbar(
        snackbarData = snackbarData,
        containerColor = state.backgroundColor,
        contentColor = Color.White,
    )
}
