/*
 * Lays out an empty Spacer whose height is the given number of dp, added to the caller's modifier.
 */
package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A vertical gap of height dp.
 */
@Composable
fun VerticalSpacer(height: Int, modifier: Modifier) {
    Spacer(modifier.height(height.dp))
}
