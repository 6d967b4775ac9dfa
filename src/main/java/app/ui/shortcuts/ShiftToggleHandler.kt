/*
 * Callback that flips the Shift flag on each call and ignores the Boolean it receives.
 */
package app.ui.shortcuts

import androidx.compose.runtime.MutableState

class ShiftToggleHandler(
    private val shiftState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        shiftState.value = !shiftState.value
    }
}
