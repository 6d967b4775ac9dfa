/*
 * Sealed load states whose progress count is Compose snapshot state.
 */
package app.sample

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed class LoadState {
    class Idle : LoadState()
    object Loading : LoadState()
    class Progress : LoadState() {
        /**
         * Starts at zero, and each Progress instance gets its own counter.
         */
        val count: MutableState<Int> = mutableStateOf(0)
    }
}
