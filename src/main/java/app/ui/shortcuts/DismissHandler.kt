package app.ui.shortcuts

import androidx.compose.runtime.MutableState
import iiec.core.Ui.Editor.Shortcuts.BaseShortCut

/** Closes the shortcut dialog: the state goes back to one with no shortcut and recording off. */
class DismissHandler(private val state: MutableState<ShortCutState<BaseShortCut>>) : () -> Unit {
    override fun invoke() {
        state.value = ShortCutState()
    }
}
