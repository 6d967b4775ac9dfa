package app.bonsai.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.bonsai.node.BranchLoadResult
import app.bonsai.node.LoadResult

/** The default toggle of a folder row: a right chevron, turned while the folder is open. */
class TreeToggleIcon : @Composable (LoadResult) -> Painter? {
    @Suppress("DEPRECATION")
    @Composable
    override fun invoke(node: LoadResult): Painter? =
        if (node is BranchLoadResult) rememberVectorPainter(Icons.Filled.KeyboardArrowRight) else null
}
