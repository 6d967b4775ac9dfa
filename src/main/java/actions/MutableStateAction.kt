package actions

import androidx.compose.runtime.MutableState

/**
 * Row action that opens a dialog by setting its flag; id is the lambda-group id the compiled
 * callers pass (1 here).
 */
class MutableStateAction(private val show: MutableState<Boolean>, private val id: Int) : () -> Unit {
    override fun invoke() {
        show.value = true
    }
}
