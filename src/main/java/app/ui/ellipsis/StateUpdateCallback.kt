/*
 * Text layout callback that stores each result into the given state, replacing any earlier value.
 */
package app.ui.ellipsis

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class StateUpdateCallback(
    private val layout: MutableState<TextLayoutResult?>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(result: TextLayoutResult) {
        layout.value = result
    }
}
