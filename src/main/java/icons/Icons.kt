package icons

import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The companion's tab-row icon (new chat). */
object Icons {
    fun companionIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Add
}
