/*
 * Listens to the drawer's shared event stream and, for each Refresh event, calls setTabIndex with
 * 1 and the held tab-index state.
 */
package app.drawer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

internal class DrawerTabCollector(
    private val drawerState: EventChannelHolder,
    private val state: MutableState<Int>,
) {
    suspend fun collect() {
        drawerState.events.collectLatest { event ->
            when (event) {
                is EventChannelHolder.Event.Refresh -> setTabIndex(1, state)
            }
        }
    }
}
