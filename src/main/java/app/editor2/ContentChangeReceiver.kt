/*
 * Hands content change events from the sora editor to the callbacks held on AppCodeEditor. Inserts
 * and deletes made while settingText is false reach the replacing and user-edit listeners. Every
 * event, including ones made while settingText is true, then runs the after-text and undo/redo
 * listeners and recomputes the line number width.
 */
package app.editor2

import io.github.rosemoe.sora.event.ContentChangeEvent
import io.github.rosemoe.sora.event.EventReceiver
import io.github.rosemoe.sora.event.Unsubscribe

class ContentChangeReceiver(private val editor: AppCodeEditor) : EventReceiver<ContentChangeEvent> {
    override fun onReceive(event: ContentChangeEvent, unsubscribe: Unsubscribe) {
        if ((event.action == ContentChangeEvent.ACTION_INSERT || event.action == ContentChangeEvent.ACTION_DELETE) && !editor.settingText) {
            // Both listeners get the start index and the inserted length, which is 0 for deletes;
            // typing "ab" at index 10 passes (text, 10, 2).
            editor.replacingChangeListener?.invoke(editor.text, event.changeStart.index, if (event.action == ContentChangeEvent.ACTION_INSERT) event.changedText.length else 0)
            editor.onUserEdit?.invoke(editor.text, event.changeStart.index, if (event.action == ContentChangeEvent.ACTION_INSERT) event.changedText.length else 0)
        }

        editor.afterTextContentListener?.invoke(editor)
        editor.undoRedoListener?.invoke()
        editor.updateLineNumberWidth()
    }
}
