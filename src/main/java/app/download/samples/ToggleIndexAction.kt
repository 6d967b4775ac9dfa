/*
 * Callback toggling selectedIndex: with index 2, a value of 2 becomes -1, and any other value
 * becomes 2.
 */
package app.download.samples

import androidx.compose.runtime.MutableState

internal class ToggleIndexAction(
    private val index: Int,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value =
            if (selectedIndex.value == index) -1 else index

    }
}
