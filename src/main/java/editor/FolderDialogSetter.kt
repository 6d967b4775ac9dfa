/*
 * Opens the name dialog for a folder, using a CreateFolderAction bound to that folder as the
 * submit callback.
 */
package editor

import androidx.compose.runtime.MutableState
import java.nio.file.Path

class FolderDialogSetter(
    private val nameState: MutableState<String?>,
    private val dialogState: MutableState<Pair<Path, ((String) -> Unit)?>>,
) : (Path) -> Unit {
    override fun invoke(folder: Path) {
        // Creation errors from the callback go into nameState.
        dialogState.value =
            folder to CreateFolderAction(folder, nameState)
    }
}
