/*
 * Dismisses its tip window on every content change event it receives and never unsubscribes
 * itself.
 */
package app.editor2

import io.github.rosemoe.sora.event.ContentChangeEvent
import io.github.rosemoe.sora.event.EventReceiver
import io.github.rosemoe.sora.event.Unsubscribe

class ContentChangeDismisser(
    private val popup: CodeTipWindow,
) : EventReceiver<ContentChangeEvent> {
    override fun onReceive(event: ContentChangeEvent, unsubscribe: Unsubscribe) {
        popup.dismiss()
    }
}
