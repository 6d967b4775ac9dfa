/*
 * Stops the watcher's observer when the Compose effect is disposed or its key changes.
 */
package app.filetree

import androidx.compose.runtime.DisposableEffectResult

class WatcherDisposable(private val watcher: DirectoryWatcher) :
    DisposableEffectResult {
    override fun dispose() {
        watcher.observer?.stopWatching()
    }
}
