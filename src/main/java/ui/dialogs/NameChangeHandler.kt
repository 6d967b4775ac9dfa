/*
 * Callback object that writes each new name it receives into the shared state.
 */
package ui.dialogs

import androidx.compose.runtime.MutableState

class NameChangeHandler(
    private val state: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        state.value = it
    }
}
