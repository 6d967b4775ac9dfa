/*
 * Opens a dialog for a path and pairs it with the file paths of all open tabs.
 */
package editor

import androidx.compose.runtime.MutableState
import app.viewmodel.MainViewModel
import java.nio.file.Path

class OpenTabsPathSetter(
    private val viewModel: MainViewModel,
    private val dialogState: MutableState<Pair<Path, List<String>>?>,
) : (Path) -> Unit {
    override fun invoke(path: Path) {
        // The tab paths are a snapshot taken when this is invoked, so tabs opened later do not
        // appear in it.
        dialogState.value =
            path to viewModel.tabs.value.map { it.filePath }
    }
}
