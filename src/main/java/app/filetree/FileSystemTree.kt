package app.filetree

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.nio.file.Path
import kotlin.io.path.name
import ui.compose.tree.TreeNodes
import ui.compose.tree.TreeState

@Composable
fun FileSystemNode(
    state: TreeState,
    path: Path,
    name: String,
    counts: MutableMap<String, Int>,
    expansions: MutableMap<String, Boolean>,
    isDirectory: Boolean = true
    ) {
        if (isDirectory) {
            val key = path.toString()
            // The entry is created at zero only when absent, so counts already recorded for this
            // directory survive recomposition.
            if (counts[key] == null) {
                counts[key] = 0
            }
            // The stored expansion is read once per composition of this node; after that the tree
            // node owns it, and onToggle writes changes back so they outlive this node.
            val isExpanded = remember {
                expansions[key] == true
            }
            // Children are composed with a null name, so FileSystemTree lists the directory's
            // contents instead of wrapping it in another node.
            TreeNodes.Expandable(
                state = state,
                path = path,
                isExpanded = isExpanded,
                displayName = name,
                onToggle = { expanded ->
                    expansions[key] = expanded
                },
                content = {
                    FileSystemTree(
                        state,
                        path,
                        null,
                        counts,
                        expansions
                    )
                }
            )
        } else {
            TreeNodes.Leaf(
                state = state,
                path = path,
                displayName = path.name
            )
        }
}

@Composable
fun FileSystemTree(
    state: TreeState,
    root: Path,
    name: String?,
    counts: MutableMap<String, Int>,
    expansions: MutableMap<String, Boolean>
) {
    if (name != null) {
        FileSystemNode(state, root, name, counts, expansions)
    } else {
        val files = remember { mutableStateListOf<Pair<Path, Boolean>>() }
        // The watcher counts create, delete and move events in root under counts[root] while this
        // listing is shown.
        DisposableEffect(root) {
            val watcher = DirectoryWatcher(root, counts, root.toString())
            watcher.observer?.startWatching()
            WatcherDisposable(watcher)
        }
        // Keyed on root and its event count, so the listing reloads when root changes or its
        // contents change on disk. On IOException the list keeps its previous contents, which is
        // empty on first load.
        LaunchedEffect(root, counts[root.toString()]) {
            try {
                withContext(Dispatchers.IO) {
                    FileListLoader(root, files)
                }
            } catch (e: IOException) {
                Log.e("#FileSystemTree", "Error listing files in $root", e)
            }
        }
        for (item in files) {
            val path = item.first
            val isDirectory = item.second
            // Keyed on the path, so each row keeps its own node and name when the listing changes.
            key(path) {
                FileSystemNode(
                    state = state,
                    path = path,
                    name = path.name,
                    counts = counts,
                    expansions = expansions,
                    isDirectory = isDirectory
                )
            }
        }
    }
}
