package ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.BonsaiTree
import java.nio.file.Path

/**
 * The drawer's path picker: the trees of roots (path and shown name); a tap on a path of
 * treeTargetType's kind selects it, long presses go to onNodeLongClick (files) and
 * onFolderLongClick (folders), and the confirm button, labelled titleText, hands the selection to
 * onFilePicked with an empty file name.
 */
@Composable
fun DirectoryTreeDialog(
    roots: List<Pair<Path, String>>,
    treeTargetType: TreeTargetType,
    titleText: String,
    descriptionText: String,
    contentDescription: String,
    onDismiss: () -> Unit,
    onNodeLongClick: (Path) -> Unit,
    onFolderLongClick: (Path) -> Unit,
    onFilePicked: (Path, String) -> Unit,
) {
    val selected = remember { mutableStateOf<Path?>(null) }
    val select: (Path) -> Unit = { path -> if (treeTargetType.accepts(path)) selected.value = path }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(titleText) },
        text = {
            Column {
                Text(descriptionText)
                BonsaiTree(roots, Modifier.heightIn(min = 50.dp, max = 360.dp), select, select, onNodeLongClick, onFolderLongClick)
                selected.value?.let { Text("$contentDescription: $it") }
            }
        },
        confirmButton = {
            TextButton(onClick = { selected.value?.let { onFilePicked(it, "") } }, enabled = selected.value != null) {
                Text(titleText)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
