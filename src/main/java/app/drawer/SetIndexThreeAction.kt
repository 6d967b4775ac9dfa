/*
 * Tab-selection callback that ignores the tapped item and passes index 3.
 */
package app.drawer

import androidx.compose.runtime.MutableState

class SetIndexThreeAction(
    private val indexState: MutableState<Int>
) : (TabItem) -> Unit {
    override fun invoke(it: TabItem) {
        setTabIndex(3, indexState)
    }
}
