/*
 * Checks a chosen file's size against the limit from remote config. It either raises an error
 * alert or passes the file on to the view model.
 */
package editor

import app.viewmodel.MainViewModel
import iiec.RemoteConfig.ConfigHolder
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.flow.update

class FileSizeValidator(
    private val viewModel: MainViewModel,
) : (Path) -> Boolean {
    override fun invoke(path: Path): Boolean {
        // If the file cannot be read, Files.size throws and nothing is caught here.
        val size: Long = Files.size(path)

        val maxFileSizeBytes = ConfigHolder.editorConfig.maxFileSizeBytes
        // Files at or above the configured limit are rejected with an error dialog
        if (size >= maxFileSizeBytes) {
            viewModel.alertState.update {
                MainViewModel.AlertState("File is too large", "Error", true)
            }
            return false
        } else {
            // Only files under the limit reach onFileSelected, and true tells the caller the file
            // was accepted.
            viewModel.onFileSelected(path)
            return true
        }
    }
}
