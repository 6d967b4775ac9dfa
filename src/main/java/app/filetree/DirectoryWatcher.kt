/*
 * Watches one directory for create, delete and move events and tallies each event in the shared
 * counts map under the parent of the affected path. On Android Q and later the observer is built
 * from a File, on older versions from a path string. Both forward to recordEvent.
 */
package app.filetree

import android.os.Build
import android.util.Log
import java.io.File
import java.nio.file.Path

@Suppress("DEPRECATION")
class DirectoryWatcher(
    val path: Path,
    counts: MutableMap<String, Int>,
    root: String
    ) : WatcherBase() {
    val counts = counts
    init {
        observer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val directory = File(root)
            ObserverApi29(this, directory)
        } else {
            ObserverLegacy(root, this)
        }
    }
    /**
     * Events with a null name are ignored. Otherwise the name is resolved against path and counted
     * under its parent, so "a.txt" under /d increments counts["/d"] from 0 to 1.
     */
    fun recordEvent(event: Int, fileName: String?) {
        Log.i("#FileSystemTree", "Event: $event on $fileName under root: $path")
        fileName?.let { name ->
            path.resolve(name)?.let { filePath ->
                filePath.parent?.let { parent ->
                    parent.toString()?.let { key ->
                        counts[key] = (counts[key] ?: 0) + 1
                    }
                }
            }
        }
    }
}
