/*
 * Saves the current screen set as a list; ListToSetStateFactory turns it back into set state.
 */
package app.screen.transition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import cafe.adriel.voyager.core.screen.Screen

internal object SetToListSaver : (SaverScope, MutableState<Set<Screen>>) -> List<Screen> {
    override fun invoke(scope: SaverScope, state: MutableState<Set<Screen>>) = state.value.toList()
}
