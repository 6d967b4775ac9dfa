package app.bonsai.node

import java.nio.file.Path

// The node model of the renamed Bonsai tree copy (the library's Node/LeafNode/BranchNode): what
// app.ui.BonsaiTree, its click lambdas and the icon lambdas call. content is the node's path;
// depth is how far below its root the node sits.
abstract class LoadResult(val content: Path, val name: String, val depth: Int)

/** A file row of the tree. */
class FileLoadResult(path: Path, name: String, depth: Int) : LoadResult(path, name, depth) {
    val path: Path get() = content
}
