/*
 * Callback that flips the Ctrl flag on each call and ignores the Boolean it receives.
 */
package app.ui.shortcuts

import androidx.compose.runtime.MutableState

class CtrlToggleHandler(
    private val ctrlState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ctrlState.value = !ctrlState.value
    }
}
