/*
 * Adapts a focus-change callback so that it receives only whether focus is held.
 */
package ixsato

import androidx.compose.ui.focus.FocusState

class FocusChangedHandler(private val onFocusChanged: (Boolean) -> Unit) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState.hasFocus)
    }
}
