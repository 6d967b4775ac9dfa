package app.ui.shortcuts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode

class KeyCaptureHandler(
    private val keyCodeState: MutableState<Int>
) : (KeyEvent) -> Boolean {

    // stores the pressed key's native code and consumes the event
    override fun invoke(event: KeyEvent): Boolean {
        // Press and release events both land here, so the last one seen wins.
        keyCodeState.value =
            event.key.nativeKeyCode

        return true
    }
}
