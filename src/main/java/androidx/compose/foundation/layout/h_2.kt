@file:JvmName("h_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.size(size) as Java calls it, the size in dp.
 */
fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * Modifier.fillMaxWidth() as Java calls it.
 */
fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()
