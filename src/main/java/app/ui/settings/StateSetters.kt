package app.ui.settings

import androidx.compose.runtime.MutableState

/**
 * Row actions of the Appearance section that open the font and font size dialogs by setting
 * their flag. id is the lambda-group id the compiled callers pass (always 1 here).
 */
class FontStateSetter(private val show: MutableState<Boolean>, private val id: Int) : () -> Unit {
    override fun invoke() {
        show.value = true
    }
}

class FontSizeSetter(private val show: MutableState<Boolean>, private val id: Int) : () -> Unit {
    override fun invoke() {
        show.value = true
    }
}
