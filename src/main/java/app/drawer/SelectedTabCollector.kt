package app.drawer

import I.b_2
import I.d0_2
import androidx.compose.runtime.MutableState

internal class SelectedTabCollector(
    private val tabState: b_2,
    private val state: MutableState<Int>,
) {
    suspend fun collect() {
        // state.value is read once per call, so later changes are not followed.
        d0_2.g(tabState, state.value)
    }
}
