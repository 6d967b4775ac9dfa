/*
 * Handles a picked file: passes it to the caller, stores it in lastFilePath, then clears the
 * picking flag to end picking.
 */
package app.drawer

import androidx.compose.runtime.MutableState
import java.nio.file.Path

class PathPickedCallback(
    private val onPathSelected: (Path) -> Unit,
    private val pickingState: MutableState<Boolean>,
) : (Path, String) -> Unit {
    override fun invoke(path: Path, message: String) {
        onPathSelected(path)
        lastFilePath = path
        pickingState.value = false
    }
}
