/*
 * On editor release, switches off the tip window's sub event manager and then dismisses the
 * window.
 */
package app.editor2

import io.github.rosemoe.sora.event.EditorReleaseEvent
import io.github.rosemoe.sora.event.EventReceiver
import io.github.rosemoe.sora.event.Unsubscribe

class ReleaseDismisser(
    private val popup: CodeTipWindow,
) : EventReceiver<EditorReleaseEvent> {
    override fun onReceive(event: EditorReleaseEvent, unsubscribe: Unsubscribe) {
        // Disabled first, so later events no longer reach the window's receivers.
        popup.eventManager.isEnabled = false
        popup.dismiss()
    }
}
