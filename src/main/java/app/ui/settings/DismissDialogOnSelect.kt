/*
 * Callback for a SecondRowItem selection that ignores the item and sets the shared Int state to 1.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import app.drawer.SecondRowItem

class DismissDialogOnSelect(
    private val state: MutableState<Int>
) : (SecondRowItem) -> Unit {
    override fun invoke(item: SecondRowItem) {
        state.value = 1
    }
}
