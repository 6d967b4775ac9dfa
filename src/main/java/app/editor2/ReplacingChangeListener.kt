package app.editor2

import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * Called for each user insert or delete in the editor; marks the tab as changed.
 */
class ReplacingChangeListener(private val tab: EditorTabState) : (CharSequence, Int, Int) -> Unit {
    override fun invoke(text: CharSequence, start: Int, length: Int) {
        tab.changed = true
    }
}
