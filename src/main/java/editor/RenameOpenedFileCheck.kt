/*
 * Stops renaming a file that has an open tab, and otherwise opens the rename dialog with a handler
 * bound to that path.
 */
package editor

import androidx.compose.runtime.MutableState
import app.viewmodel.MainViewModel
import java.nio.file.Path
import ui.dialogs.RenameFileHandler

class RenameOpenedFileCheck(
    private val viewModel: MainViewModel,
    private val errorState: MutableState<String?>,
    private val dialogState: MutableState<Pair<Path, ((String) -> Unit)?>>,
) : (Path) -> Unit {
    override fun invoke(path: Path) {
        val openedPaths = viewModel.tabs.value.map { it.filePath }
        // The match is exact string equality between each tab's filePath and path.toString().
        if (openedPaths.contains(path.toString())) {
            errorState.value = "Cannot rename opened file"
        } else {
            // errorState serves both as this check's error target and as the place where the
            // RenameFileHandler reports errors.
            dialogState.value =
                path to RenameFileHandler(path, errorState)
        }
    }
}
