/*
 * Maps a tree load result to an icon: a BranchLoadResult gets the bonsai glyph painter, and any
 * other result gets null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import tree.BranchLoadResult
import tree.LoadResult

class BonsaiTreeIcon : @Composable (LoadResult) -> Painter? {
    @Composable
    override fun invoke(node: LoadResult): Painter? = if (node is BranchLoadResult) {
        painterResource(
            R.drawable.bonsai_tree_glyph
        )
    } else {
        null
    }
}
