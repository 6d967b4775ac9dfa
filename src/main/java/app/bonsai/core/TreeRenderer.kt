/*
 * Renders a flat list of tree nodes as indented rows in a lazy column, with highlighting, click
 * handling and icons taken from a TreeNodeStyle. TreeRenderer keeps the last tapped node's content
 * in remembered state and compares it with each row's content to choose the highlight colour. A
 * tap on a folder row calls BranchLoadResult.toggle before the caller's onClick runs. Icons are
 * style fields of type Any?, so the private icon helper matches them against the known icon
 * classes and draws nothing for any other value.
 */
package app.bonsai.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.bonsai.filesystem.TreeItemIcon
import app.bonsai.node.BranchLoadResult
import app.filetree.TreeItemDecorator
import app.ui.BonsaiTreeIcon
import app.ui.TreeIconOrSheetMargin
import app.bonsai.node.LoadResult
import ui.compose.tree.TreeState

/**
 * Draws the nodes of treeState as rows (the library's Bonsai composable). A tap on a folder opens
 * or closes it; every tap goes to onClick, a long press to onLongClick; the last tapped row is
 * highlighted.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TreeRenderer(
    treeState: TreeState,
    modifier: Modifier,
    onClick: ((Any?) -> Unit)?,
    onDoubleClick: ((Any?) -> Unit)?,
    onLongClick: ((Any?) -> Unit)?,
    style: TreeNodeStyle,
) {
    // Holds the tapped node's path rather than the node, so any row whose content equals that path
    // is highlighted; the state resets when TreeRenderer leaves the composition.
    val selected = remember { mutableStateOf<Any?>(null) }
    // Only LoadResult entries are drawn; any other element of treeState.nodes is skipped.
    val nodes = treeState.nodes.filterIsInstance<LoadResult>()
    LazyColumn(modifier) {
        // Each row is indented by toggleIconSize times its depth: with a 24.dp toggle, depth 2
        // gives 48.dp. The row is clipped before the background, so the highlight follows
        // nodeShape, and nodePadding comes last, so it sits inside the clickable area.
        items(nodes) { node ->
            val rowModifier = Modifier
                .padding(start = style.toggleIconSize * node.depth)
                .clip(style.nodeShape)
                .background(if (selected.value == node.content) style.highlightColor else Color.Transparent)
                .combinedClickable(
                    onClick = {
                        selected.value = node.content
                        if (node is BranchLoadResult) node.toggle()
                        onClick?.invoke(node)
                    },
                    onDoubleClick = onDoubleClick?.let { { it(node) } },
                    onLongClick = onLongClick?.let { { it(node) } },
                )
                .padding(style.nodePadding)
            // Each row gets its own scroll state, so a long name scrolls only its own row.
            val scrolled = if (style.useHorizontalScroll) rowModifier.horizontalScroll(rememberScrollState()) else rowModifier
            Row(scrolled, verticalAlignment = Alignment.CenterVertically) {
                val toggle = icon(style.toggleIcon, node)
                if (toggle != null) {
                    // An open folder turns the toggle by toggleIconRotationDegrees, so 90 points
                    // the right chevron down; closed folders and files are not turned.
                    val expanded = node is BranchLoadResult && node.expanded.value
                    Image(
                        toggle, null,
                        Modifier.size(style.toggleIconSize).clip(style.toggleShape)
                            .rotate(if (expanded) style.toggleIconRotationDegrees else 0f),
                        colorFilter = style.toggleIconColorFilter,
                    )
                } else {
                    // An empty slot of the toggle's width keeps file names lined up with folder
                    // names.
                    Spacer(Modifier.width(style.toggleIconSize))
                }
                val open = node is BranchLoadResult && node.expanded.value
                // An open folder falls back to the collapsed icon when no expanded icon is set,
                // but it still takes the expanded colour filter.
                val iconLambda = if (open) style.nodeExpandedIcon ?: style.nodeCollapsedIcon else style.nodeCollapsedIcon
                val icon = icon(iconLambda, node)
                if (icon != null) {
                    Image(
                        icon, null, Modifier.size(style.nodeIconSize),
                        colorFilter = if (open) style.nodeExpandedIconColorFilter else style.nodeCollapsedIconColorFilter,
                    )
                }
                // The gap before the name is kept even when no node icon is drawn.
                Spacer(Modifier.width(style.nameSpacing))
                Text(node.name, style = style.textStyle)
            }
        }
    }
}

/**
 * Calls an icon lambda of the style (a composable from a node to a Painter or null) through its own
 * class: these classes have no generic invoke bridge.
 */
@Composable
private fun icon(lambda: Any?, node: LoadResult): Painter? = when (lambda) {
    is TreeToggleIcon -> lambda(node)
    is TreeItemIcon -> lambda(node)
    is TreeItemDecorator -> lambda(node)
    is BonsaiTreeIcon -> lambda(node)
    is TreeIconOrSheetMargin -> lambda(node) as Painter?
    else -> null
}
