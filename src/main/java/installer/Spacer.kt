package installer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A vertical gap of size dp between settings sections.
 */
@Composable
fun spacer(size: Float, modifier: Modifier) {
    Spacer(modifier.height(size.dp))
}
