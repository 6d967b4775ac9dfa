/*
 * Placement block that places nothing, used for an empty layout.
 */
package app.ui.ellipsis

import androidx.compose.ui.layout.Placeable

class NoOpPlacement : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {}
}
