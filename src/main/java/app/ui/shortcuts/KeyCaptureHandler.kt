package app.ui.shortcuts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

class KeyCaptureHandler(
    private val keyCodeState: MutableState<Int>
) : (KeyEvent) -> Boolean {

    // stores the pressed key's native code and consumes the event
    override fun invoke(event: KeyEvent): Boolean {
        // Press and release events both land here; only presses update the stored code.
        if (event.type == KeyEventType.KeyDown) {
            keyCodeState.value =
                event.key.nativeKeyCode
        }

        return true
    }
}
