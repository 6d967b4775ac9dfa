/*
 * Shared Compose sizes; both tile and thumbnail are 64 dp.
 */
package app.ui2

import androidx.compose.ui.unit.dp

object SizeConstants {
    val tileSize = 64.dp
    val thumbSize = 64.dp
}
