/*
 * Forwards create, delete and move events to its DirectoryWatcher, using the deprecated
 * path-string constructor for pre-Q devices.
 */
package app.filetree

import android.os.FileObserver

@Suppress("DEPRECATION")
internal class ObserverLegacy(path: String, val owner: DirectoryWatcher) : FileObserver(
    path,
    FileObserver.CREATE or FileObserver.DELETE or FileObserver.MOVED_FROM or FileObserver.MOVED_TO
) {
    override fun onEvent(event: Int, name: String?) {
        owner.recordEvent(event, name)
    }
}
