/*
 * A reusable (SecondRowItem) -> Unit callback that ignores the item and sets the shared state to
 * 0.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import app.drawer.SecondRowItem

class ResetStateCallback(private val state: MutableState<Int>) : (SecondRowItem) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: SecondRowItem) {
        state.value = 0
    }
}
