/*
 * Moves the pager without animation to the page stored in the tab-index state, reading that value
 * once per call.
 */
package app.drawer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal class SelectedTabCollector(
    private val tabState: PagerState,
    private val state: MutableState<Int>,
) {
    suspend fun collect() {
        tabState.scrollToPage(state.value)
    }
}
