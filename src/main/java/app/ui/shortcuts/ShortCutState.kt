package app.ui.shortcuts

import androidx.compose.runtime.mutableStateOf

import iiec.core.Ui.Editor.Shortcuts.BaseShortCut

class ShortCutState<out T : BaseShortCut>(
    val shortCut: T? = null,
) {
    /**
     * A new state starts with recording off, so the dialog stays closed until this flag is set.
     */
    val recordingState = mutableStateOf(false)

    // Never equal to another instance, so setting a new state always notifies observers
    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = shortCut?.hashCode() ?: 0

    override fun toString(): String = "shortCutState(shortCut=$shortCut)"
}
