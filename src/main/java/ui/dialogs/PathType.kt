package ui.dialogs

import java.nio.file.Files
import java.nio.file.Path

/**
 * Which kind of path a picker accepts.
 */
enum class PathType {
    Any, File, Directory;

    fun accepts(path: Path): Boolean = when (this) {
        Any -> true
        File -> Files.isRegularFile(path)
        Directory -> Files.isDirectory(path)
    }
}
