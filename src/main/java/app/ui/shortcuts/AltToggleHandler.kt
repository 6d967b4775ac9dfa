/*
 * Callback that flips the Alt flag on each call and ignores the Boolean it receives.
 */
package app.ui.shortcuts

import androidx.compose.runtime.MutableState

class AltToggleHandler(
    private val altState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        altState.value = !altState.value
    }
}
