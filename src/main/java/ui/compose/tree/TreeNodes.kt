package ui.compose.tree

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import app.bonsai.node.BranchLoadResult
import app.bonsai.node.FileLoadResult
import java.nio.file.Path

// The tree core the trace strings name "iiec.core.Bonsai.core.tree" (a renamed Bonsai tree copy that
// is not in the tree and not served): only what app.filetree and app.ui.BonsaiTree call.

/** The nodes of a tree; a node composition gets it (or its scope ClickableKt) as its receiver. */
open class TreeState(val nodes: List<Any?> = emptyList())

/** How deep below its root the nodes composed here sit. */
val LocalTreeDepth = compositionLocalOf { 0 }

object TreeNodes {
    /** A directory row: a tap toggles it, onToggle gets the new state, content shows while open. */
    @Composable
    fun Expandable(
        state: TreeState,
        path: Path,
        isExpanded: Boolean,
        displayName: String,
        onToggle: (Boolean) -> Unit,
        content: @Composable () -> Unit,
    ) {
        val depth = LocalTreeDepth.current
        val node = remember(path) { BranchLoadResult(path, displayName, depth, isExpanded, onToggle) }
        node.onToggle = onToggle
        ComposeNode<BranchLoadResult, Applier<Any?>>(factory = { node }, update = {})
        if (node.expanded.value) {
            CompositionLocalProvider(LocalTreeDepth provides depth + 1) { content() }
        }
    }

    /** A file row. */
    @Composable
    fun Leaf(state: TreeState, path: Path, displayName: String) {
        val depth = LocalTreeDepth.current
        ComposeNode<FileLoadResult, Applier<Any?>>(factory = { FileLoadResult(path, displayName, depth) }, update = {})
    }
}
