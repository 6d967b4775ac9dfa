/*
 * Completion item that commits its text the same way SimpleCompletionItem does, then steps the
 * cursor one column to the left.
 */
package app.editor2

import io.github.rosemoe.sora.lang.completion.SimpleCompletionItem
import io.github.rosemoe.sora.text.Content
import io.github.rosemoe.sora.widget.CodeEditor

class CursorLeftCompletionItem(
    label: CharSequence?,
    desc: CharSequence?,
    priority: Int,
    commit: String?
) : SimpleCompletionItem(label, desc, priority, commit) {
    override fun performCompletion(
        editor: CodeEditor,
        text: Content,
        posLine: Int,
        posColumn: Int
    ) {
        // The commit must run first, so that the cursor read below is already past the inserted
        // text.
        super.performCompletion(editor, text, posLine, posColumn)

        // 在代码补全后，将光标向左移动一位
        val cursor = editor.cursor
        if (cursor.leftColumn > 0) { // 确保光标不会移动到行首之前
            editor.setSelection(cursor.leftLine, cursor.leftColumn - 1)
        }
    }
}
