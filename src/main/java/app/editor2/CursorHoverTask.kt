/*
 * Shows a hover tip when run later, but drops it if the tab has changed or the cursor no longer
 * covers the hovered position.
 */
package app.editor2

import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import io.github.rosemoe.sora.text.CharPosition
import lsp.EditorStateHolder

internal class CursorHoverTask (
    private val adapter: EditorStateHolder,
    private val tab: EditorTabState?, private val editor: AppCodeEditor, private val position: CharPosition,
    private val hover: CodeTipWindow,
    private val text: String
): Runnable{


    override fun run() {
        if (adapter.currentTab == tab) {
            val left = editor.getCursor().getLeft();
            val right = editor.getCursor().getRight();
            // Both bounds are inclusive, so a bare cursor sitting exactly at the index still
            // counts.
            if (left <= position.index && position.index <= right) {
                hover.showAt(text, position.line, position.column)
            }
        }

    }
}
