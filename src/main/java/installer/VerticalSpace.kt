/*
 * Places VerticalSpace inside SpacerHelper, so callers reach it through that object; it adds
 * height.dp to the caller's modifier.
 */
package installer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerHelper {
    /**
     * A vertical gap of height dp.
     */
    @Composable
    fun VerticalSpace(height: Int, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }
}
