/*
 * Restores saved screens as mutable set state; duplicate screens in the list collapse to one.
 */
package app.screen.transition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.screen.Screen

internal object ListToSetStateFactory : (List<Screen>) -> MutableState<Set<Screen>> {
    override fun invoke(screens: List<Screen>) = mutableStateOf(screens.toSet())
}
