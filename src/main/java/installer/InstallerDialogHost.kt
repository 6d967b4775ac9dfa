/*
 * Shows the install dialog only during the Preparing and Installing stages and returns early for
 * every other progress value.
 */
package installer

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import viewmodel.InstallProgress

/**
 * While the Python runtime installs, a dialog with the install's progress and its last status line.
 */
@Composable
fun InstallerDialogHost(progress: InstallProgress, status: String) {
    if (progress !is InstallProgress.Preparing && progress !is InstallProgress.Installing) return
    // Both callbacks are empty, so tapping outside does nothing and there is no button. The dialog
    // goes away only when progress leaves those stages.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = { Text("Installing Python") },
        text = {
            Column {
                // A negative fraction, like Preparing, gets an indeterminate bar. A fraction of
                // 0.4 fills 40%.
                if (progress is InstallProgress.Installing && progress.fraction >= 0) {
                    LinearProgressIndicator(progress = { progress.fraction.toFloat() })
                } else {
                    LinearProgressIndicator()
                }
                Text(status)
            }
        }
    )
}
