/*
 * Runs the given predicate on a path and, only when it returns true, launches a coroutine in scope
 * built around the DrawerState.
 */
package app.editor.main

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PathFilterCallback(
    private val callback: (java.nio.file.Path) -> Boolean,
    private val scope: CoroutineScope,
    private val repository: DrawerState
) : Function1<java.nio.file.Path, Unit> {

    override fun invoke(path: java.nio.file.Path) {
        if (callback.invoke(path)) {
            // The launch returns at once; the coroutine runs later on the scope's dispatcher, and
            // cancelling the scope cancels it.
            scope.launch(block = Screen18Step3Coroutine(repository))
        }
    }
}
