/*
 * Handles a picked folder: puts it in the shared path state, stores it in lastFolderPath, then
 * clears the picking flag.
 */
package app.drawer

import androidx.compose.runtime.MutableState
import java.nio.file.Path

class PathPickedHandler(
    private val pathState: MutableState<Path>,
    private val pickingState: MutableState<Boolean>,
) : (Path, String) -> Unit {
    override fun invoke(path: Path, message: String) {
        pathState.value = path
        lastFolderPath = path
        pickingState.value = false
    }
}
