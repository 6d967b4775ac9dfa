package ui.compose.tree

/**
 * The scope a tree's node composition starts in (the library's TreeScope): the root depth, whether
 * the nodes start expanded and how deep expansion may go. The file tree passes it down as its
 * TreeState.
 */
class ClickableKt(val depth: Int, val isExpanded: Boolean, val expandMaxDepth: Int) : TreeState()
