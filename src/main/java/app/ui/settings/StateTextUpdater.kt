/*
 * Function object that writes every string it receives into the given state.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState

class StateTextUpdater(val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
