/*
 * Stores a rebuilt copy of the path in shared state, then passes the unchanged original to the
 * wrapped callback.
 */
package app.editor.main

import androidx.compose.runtime.MutableState
import java.io.File

class PathUpdateCallback(
    private val callback: (java.nio.file.Path) -> Unit,
    private val selectedPath: MutableState<java.nio.file.Path>
) : Function1<java.nio.file.Path, Unit> {

    override fun invoke(path: java.nio.file.Path) {
        val path1 = File(path.toString()).toPath()
        // The state is written before the callback runs; the callback receives path, not path1.
        selectedPath.value = path1
        callback.invoke(path)
    }
}
