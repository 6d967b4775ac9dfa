/*
 * Initial value for the saveable screen set when nothing is restored: an empty set state.
 */
package app.screen.transition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.screen.Screen

internal object SetStateFactory : () -> MutableState<Set<Screen>> {
    override fun invoke() = mutableStateOf(emptySet<Screen>())
}
