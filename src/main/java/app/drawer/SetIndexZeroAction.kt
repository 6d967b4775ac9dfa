/*
 * Tab-selection callback that ignores the tapped item and passes index 0 to setTabIndex.
 */
package app.drawer

import androidx.compose.runtime.MutableState

/**
 * 回调实现：设置 tab 索引
 */
class SetIndexZeroAction(
    private val indexState: MutableState<Int>
) : (TabItem) -> Unit {
    override fun invoke(it: TabItem) {
        setTabIndex(0, indexState)
    }
}
