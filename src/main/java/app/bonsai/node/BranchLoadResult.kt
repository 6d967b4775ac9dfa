package app.bonsai.node

import androidx.compose.runtime.mutableStateOf
import java.nio.file.Path

/** A folder row of the tree; its children are shown while it is expanded. */
class BranchLoadResult(path: Path, name: String, depth: Int, isExpanded: Boolean, var onToggle: (Boolean) -> Unit) :
    LoadResult(path, name, depth) {
    val expanded = mutableStateOf(isExpanded)

    fun toggle() {
        expanded.value = !expanded.value
        onToggle(expanded.value)
    }
}
