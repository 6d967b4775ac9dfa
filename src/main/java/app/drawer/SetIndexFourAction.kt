/*
 * Tab-selection callback that ignores the tapped item and passes index 4 to setTabIndex.
 */
package app.drawer

import androidx.compose.runtime.MutableState

/**
 * 回调实现：设置 tab 索引
 */
class SetIndexFourAction(
    private val indexState: MutableState<Int>
) : (TabItem) -> Unit {
    override fun invoke(it: TabItem) {
        setTabIndex(4, indexState)
    }
}
