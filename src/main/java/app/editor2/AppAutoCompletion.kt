/*
 * Completion component that hides its popup for content changes whose action code is 3 and passes
 * every other change to the base handling.
 */
package app.editor2

import io.github.rosemoe.sora.event.ContentChangeEvent
import io.github.rosemoe.sora.event.Unsubscribe
import io.github.rosemoe.sora.widget.CodeEditor
import io.github.rosemoe.sora.widget.component.EditorAutoCompletion

class AppAutoCompletion(editor: CodeEditor) : EditorAutoCompletion(editor) {
    override fun onContentChange(event: ContentChangeEvent, unsubscribe: Unsubscribe) {
        if (event.action == 3) {
            hide()
            return
        }
        super.onContentChange(event, unsubscribe)
    }
}
