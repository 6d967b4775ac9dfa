/*
 * Stops deletion of a file that has an open tab, and otherwise opens the confirmation dialog for
 * that path.
 */
package editor

import androidx.compose.runtime.MutableState
import app.viewmodel.MainViewModel
import java.nio.file.Path

class DeleteOpenedFileCheck(
    private val viewModel: MainViewModel,
    private val errorState: MutableState<String?>,
    private val dialogState: MutableState<Pair<Path, ((String) -> Unit)?>>,
) : (Path) -> Unit {
    override fun invoke(path: Path) {
        val openedPaths = viewModel.tabs.value.map { it.filePath }
        // The match is exact string equality between each tab's filePath and path.toString().
        if (openedPaths.contains(path.toString())) {
            errorState.value = "Cannot delete opened file"
        } else {
            // The callback slot stays null here, unlike the create and rename setters, which
            // supply a handler.
            dialogState.value = path to null
        }
    }
}
