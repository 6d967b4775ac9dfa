/*
 * Hands the top bar material's filled PlayArrow vector rather than a drawing of its own.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The top bar's run icon.
 */
object RunCodeIcon {
    fun imageVector(): ImageVector = Icons.Filled.PlayArrow
}
