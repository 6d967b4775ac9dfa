/*
 * Passes each selection change to the editor's selectionListener, if one is set, as the editor
 * plus the start and end character indexes.
 */
package app.editor2

import io.github.rosemoe.sora.event.EventReceiver
import io.github.rosemoe.sora.event.SelectionChangeEvent
import io.github.rosemoe.sora.event.Unsubscribe

class SelectionChangeReceiver(private val editor: AppCodeEditor) : EventReceiver<SelectionChangeEvent> {
    override fun onReceive(event: SelectionChangeEvent, unsubscribe: Unsubscribe) {
        editor.selectionListener?.invoke(editor, event.left.index, event.right.index)
    }
}
