/*
 * Handles press gestures for scalingonPress by marking the shared state pressed when a press
 * starts. When the press ends with a release, onClick runs in the given scope before the state is
 * cleared. When the press is cancelled, the state is cleared without calling onClick.
 */
package app.ui.theme

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressGestureHandler(
    val pressedState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val onClick: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                pressedState.value = true
                val released = tryAwaitRelease()
                if (released) {
                    // The reset comes after onClick in the same coroutine, so the element stays
                    // shrunk until onClick returns.
                    this@PressGestureHandler.scope.launch {
                        onClick()
                        pressedState.value = false
                    }
                } else {
                    pressedState.value = false
                }
            }
        )
    }
}
