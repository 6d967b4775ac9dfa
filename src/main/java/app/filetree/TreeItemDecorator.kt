package app.filetree

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.bonsai.node.BranchLoadResult
import app.bonsai.node.LoadResult
import iiec.core.R

/** The icon of an open row in the file tree: a folder for a directory, none for a file. */
class TreeItemDecorator : @Composable (LoadResult) -> Painter? {
    @Composable
    override fun invoke(node: LoadResult): Painter? =
        if (node is BranchLoadResult) painterResource(R.drawable.directory) else null
}
