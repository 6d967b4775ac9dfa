/*
 * Callable that accepts a drawer row item, ignores it, and sets the shared state to 2.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import app.drawer.SecondRowItem

class SelectSecondTabAction(
    val state: MutableState<Int>,
) : (SecondRowItem) -> Unit {
    override fun invoke(item: SecondRowItem) {
        state.value = 2
    }
}
