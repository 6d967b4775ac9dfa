/*
 * Holds the subclass's FileObserver, which is null until set, so callers use safe calls.
 */
package app.filetree

import android.os.FileObserver

@Suppress("DEPRECATION")
open class WatcherBase {
    var observer: FileObserver? = null
}
