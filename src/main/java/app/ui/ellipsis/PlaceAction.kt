/*
 * Placement block that puts the one wrapped placeable at its parent's top-left origin.
 */
package app.ui.ellipsis

import androidx.compose.ui.layout.Placeable

class PlaceAction(
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
