package ui.compose.tree

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.nio.file.Path

// The tree core the trace strings name "iiec.core.Bonsai.core.tree" (a renamed Bonsai tree copy that
// is not in the tree and not served): only what app.filetree and app.ui.BonsaiTree call.

/** The nodes of a tree; the file tree passes it down to every node. */
class TreeState(val nodes: List<Any?> = emptyList())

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
        var expanded by remember(path) { mutableStateOf(isExpanded) }
        Column {
            Text(
                text = displayName,
                modifier = Modifier.clickable {
                    expanded = !expanded
                    onToggle(expanded)
                }.padding(4.dp),
            )
            if (expanded) {
                Column(Modifier.padding(start = 16.dp)) { content() }
            }
        }
    }

    /** A file row. */
    @Composable
    fun Leaf(state: TreeState, path: Path, displayName: String) {
        Text(text = displayName, modifier = Modifier.padding(4.dp))
    }
}
