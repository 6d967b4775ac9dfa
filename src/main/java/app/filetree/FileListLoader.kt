/*
 * Replaces files with root's immediate entries, each paired with whether it is a directory.
 * Entries are sorted by NotBooleanLambda's key, then by name.
 */
package app.filetree

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.nio.file.Files
import java.nio.file.Path
import java.util.stream.Collectors

fun FileListLoader(root: Path,
    files: SnapshotStateList<Pair<Path, Boolean>>): Boolean {
    return Files.list(root).use { paths ->
        val entries = paths.collect(Collectors.toList<Path>())
        val mod = entries.map { path ->
            path to Files.isDirectory(path)
        }
        val directoriesFirst = mod.sortedWith(
            compareBy(
                NotBooleanLambda(),
                FirstEntryPathMapper()
            )
        )
        // Clearing and then adding replaces the whole listing on every call.
        files.clear()
        files.addAll(directoriesFirst)
    }
}
