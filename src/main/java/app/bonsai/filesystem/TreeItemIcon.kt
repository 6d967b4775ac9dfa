package app.bonsai.filesystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.bonsai.node.BranchLoadResult
import app.bonsai.node.LoadResult
import iiec.core.R

/** The default icon of a file-system row: a folder for a directory, a file for a file. */
class TreeItemIcon : @Composable (LoadResult) -> Painter? {
    @Composable
    override fun invoke(node: LoadResult): Painter? =
        painterResource(if (node is BranchLoadResult) R.drawable.directory else R.drawable.new_file)
}
