/*
 * Two path callbacks that store a chosen path in shared state unless their target type rules it
 * out.
 */
package ui.dialogs

import androidx.compose.runtime.MutableState
import java.nio.file.Path

class PathSelectionHandler(
    private val target: PathType, private val state: MutableState<Path>
) : (Path) -> Unit {
    override operator fun invoke(it: Path) {
        // Skipped only for PathType.Directory; every other target stores the path.
        if(target != PathType.Directory)
            state.value = it
    }
}

class DirectoryPathSelectionHandler(
    private val target: PathType, private val state: MutableState<Path>
) : (Path) -> Unit {
    override operator fun invoke(it: Path) {
        // Mirror of the check above: the path is stored for every target except PathType.File.
        if (target != PathType.File)
            state.value = it
    }
}
