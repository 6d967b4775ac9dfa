package app.ui.shortcuts

import androidx.compose.runtime.MutableState
import iiec.core.Ui.Editor.Shortcuts.BaseShortCut

/** A tap on a shortcut row: a new state carrying that shortcut with recording on opens the dialog. */
class ShortcutSelectHandler(
    private val shortcut: BaseShortCut,
    private val state: MutableState<ShortCutState<BaseShortCut>>,
) : () -> Unit {
    override fun invoke() {
        state.value = ShortCutState(shortcut).also { it.recordingState.value = true }
    }
}
