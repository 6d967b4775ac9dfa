/*
 * Forwards create, delete and move events in a File-given directory to its DirectoryWatcher; this
 * constructor requires API 29.
 */
package app.filetree

import android.os.FileObserver
import java.io.File

internal class ObserverApi29(val owner: DirectoryWatcher, path: File) : FileObserver(
    path,
    FileObserver.CREATE or FileObserver.DELETE or FileObserver.MOVED_FROM or FileObserver.MOVED_TO
) {
    override fun onEvent(event: Int, name: String?) {
        owner.recordEvent(event, name)
    }
}
