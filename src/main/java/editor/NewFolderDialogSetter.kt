/*
 * Opens the name dialog for a folder, using a CreateFileHandler bound to that folder as the submit
 * callback.
 */
package editor

import androidx.compose.runtime.MutableState
import java.nio.file.Path
import ui.dialogs.CreateFileHandler

class NewFolderDialogSetter(
    private val nameState: MutableState<String?>,
    private val dialogState: MutableState<Pair<Path, ((String) -> Unit)?>>,
) : (Path) -> Unit {
    override fun invoke(folder: Path) {
        // The handler receives nameState as the place where it reports errors.
        dialogState.value =
            folder to CreateFileHandler(folder, nameState)
    }
}
