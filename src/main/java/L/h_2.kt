@file:JvmName("h_2")

package L

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShape(size) as Java calls it, the size in dp.
 */
fun c(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
