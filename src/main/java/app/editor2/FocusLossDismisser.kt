/*
 * Dismisses its tip window when the editor reports a focus loss; events that report gaining focus
 * leave the window unchanged.
 */
package app.editor2

import io.github.rosemoe.sora.event.EditorFocusChangeEvent
import io.github.rosemoe.sora.event.EventReceiver
import io.github.rosemoe.sora.event.Unsubscribe

class FocusLossDismisser(
    private val popup: CodeTipWindow,
) : EventReceiver<EditorFocusChangeEvent> {
    override fun onReceive(event: EditorFocusChangeEvent, unsubscribe: Unsubscribe) {
        if (!event.isGainFocus) popup.dismiss()
    }
}
