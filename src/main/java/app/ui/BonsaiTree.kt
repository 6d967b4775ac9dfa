/*
 * Renders several root directories as one Compose tree. For each root path it runs a separate
 * child composition whose applier is a ComposeHolder, reads the nodes that composition produced
 * through a remembered TreeState, and appends them to one flat list that a fresh TreeState hands
 * to TreeRenderer. Two TreeNodeStyle values are built; the second copies parts of the first and
 * takes its icon tint and text colour from the editor theme. Clicks and long clicks both sort
 * nodes into file nodes, reported by path, and other LoadResult nodes, reported by content.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.bonsai.core.TreeNodeStyle
import app.bonsai.core.TreeRenderer
import app.bonsai.core.TreeToggleIcon
import app.filetree.TreeItemContent
import app.filetree.TreeItemDecorator
import app.bonsai.filesystem.TreeItemIcon
import app.bonsai.node.ComposeHolder
import app.bonsai.node.FileLoadResult
import app.bonsai.node.LoadResult
import ui.compose.tree.TreeContentLambda
import ui.compose.tree.TreeState
import locals.LocalEditorSettings
import java.nio.file.Path

/* Multi-root BonsaiTree: merges the nodes of all root paths into a single
 * tree so every root shows at the top level without any wrapper node.
 * Each path is composed on its own, with its own remembered selection cache;
 * its state map is sharedStates when given. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BonsaiTree(
    rootPaths: List<Pair<Path, String>>,
    modifier: Modifier,
    `onPathLoaded`: (Path) -> Unit,
    `onContentLoaded`: ((Nothing) -> Unit)? = remember { NoOpPathConsumer() },
    `onColorScheme`: (Path) -> Unit,
    `onSettings`: (Path) -> Unit,
    `sharedStates`: SnapshotStateMap<String, Boolean>? = null,
) {
    // Build per-root children from each path's tree state
    val `children` = ArrayList<Any?>()
    // Every remember in this loop is tied to the iteration's position, so caches, compositions and
    // subtree states follow the index in rootPaths rather than the path. Reordering or removing
    // roots hands an earlier root's state to whichever root now sits at that index.
    for ((`path`, `rootName`) in rootPaths) {
        val `shouldSelectCache` = remember { mutableStateMapOf<Any?, Any?>() }
        // Without a key this value is read only once. When sharedStates is given, every root uses
        // that same map, and a map passed in on a later call is ignored. Otherwise each root gets
        // its own map.
        val `states`: Map<String, Boolean> = remember { `sharedStates` ?: mutableStateMapOf() }
        val `content` = rememberComposableLambda(
            1624204739, true, TreeItemContent(`path`, `rootName`, `shouldSelectCache`, `states`)
        )
        val `holder` = remember { ComposeHolder<Any?>() }
        // The child composition is linked to this call site's context, so it sees the same
        // composition locals. It is rebuilt only when holder or parentContext changes.
        val `parentContext` = rememberCompositionContext()
        val `composition` = remember(`holder`, `parentContext`) {
            Composition(`holder`, `parentContext`)
        }
        // Disposes the child composition when it is replaced or when this root leaves composition.
        DisposableEffect(`composition`) {
            onDispose { `composition`.dispose() }
        }
        // Runs on every recomposition of BonsaiTree, so the child content is supplied again each
        // time.
        `composition`.setContent(
            rememberComposableLambda(1436882250, true, TreeContentLambda(`content`)) as @Composable () -> Unit
        )
        // Keyed on holder only, so it is built from holder.nodes as they are when first
        // remembered.
        val `subtreeState` = remember(`holder`) { TreeState(`holder`.nodes) }
        `children`.addAll(`subtreeState`.nodes)
    }
    // Not remembered, so the merged state is rebuilt on each recomposition from the current
    // children. For example, roots yielding 3 and 2 nodes give a list of 5, with the first root's
    // nodes first.
    val `treeState` = TreeState(`children`)

    val `style` = TreeNodeStyle(
        TreeToggleIcon(),
        16.dp,
        null,
        CircleShape,
        90.0f,
        24.dp,
        PaddingValues(4.dp),
        RoundedCornerShape(4.dp),
        Color.LightGray.copy(alpha = 0.8f),
        TreeItemIcon(),
        null,
        TreeItemDecorator(),
        null,
        4.dp,
        TreeNodeStyle.defaultTextStyle,
        true,
    )
    val nodePadding = PaddingValues(vertical = 4.dp)
    val themeColors = LocalEditorSettings.current.getThemeColors()
    val iconColor = themeColors.iconColor
    val textColor = themeColors.textColor
    val colorFilter = ColorFilter.tint(iconColor)
    val itemStyle = TextStyle.Default.copy(color = textColor)
    // Reuses the toggle icon, sizes, shapes, highlight and name spacing from style. It swaps in
    // the theme tint, 4dp vertical-only padding, BonsaiTreeIcon and the theme text colour.
    val treeStyle = TreeNodeStyle(
        `style`.toggleIcon,
        `style`.toggleIconSize,
        colorFilter,
        `style`.toggleShape,
        90.0f,
        `style`.nodeIconSize,
        nodePadding,
        `style`.nodeShape,
        `style`.highlightColor,
        BonsaiTreeIcon(),
        null,
        TreeIconOrSheetMargin(0),
        null,
        `style`.nameSpacing,
        itemStyle,
        true,
    )
    // Rebuilt only when one of its callbacks changes. A null onContentLoaded makes clicks on
    // non-file nodes do nothing.
    val onClick = remember(`onPathLoaded`, `onContentLoaded`) {
        treeClick(`onPathLoaded`, `onContentLoaded`)
    }
    // Long clicks use kind 0 of EditorConfigLambda: a file node's path goes to onColorScheme, and
    // any other node's content goes to onSettings.
    val onLongClick = remember(`onColorScheme`, `onSettings`) {
        EditorConfigLambda(0, `onColorScheme`, `onSettings`)
    }
    TreeRenderer(
        `treeState`,
        modifier.fillMaxSize(),
        onClick,
        null,
        onLongClick,
        treeStyle,
    )
}

/**
 * The kind-0 dispatch of TabContentLambda (which waits for the drawer's problem rows): a file
 * node's path goes to onFile, any other node's content to onOther when given.
 */
@Suppress("UNCHECKED_CAST")
private fun treeClick(onFile: (Path) -> Unit, onOther: Function1<*, Unit>?): (Any?) -> Unit = { node ->
    if (node is FileLoadResult) onFile(node.path) else (onOther as ((Any?) -> Unit)?)?.invoke((node as LoadResult).content)
}
