/*
 * Shows a Material 3 Snackbar for the given SnackbarData, with the caller choosing its container
 * and content colors instead of the theme defaults.
 */
@file:JvmName("CustomSnackbarKt")

package ui.dialogs

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("CustomSnackbar")
fun CustomSnackbar(
    snackbarData: SnackbarData,
    containerColor: Color,
    contentColor: Color
) {
    Snackbar(snackbarData = snackbarData, containerColor = containerColor, contentColor = contentColor)
}
