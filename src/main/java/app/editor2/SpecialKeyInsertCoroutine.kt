/*
 * Turns a special-key InsertText event into editor input; other kinds of event are ignored.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import iiec.core.Ui.Editor.Shortcuts.SpecialKeysEvents

class SpecialKeyInsertCoroutine(
    private val event: SpecialKeysEvents,
    private val editorState: MutableState<AppCodeEditor?>
) {

    fun run() {
        if (event is SpecialKeysEvents.InsertText) {
            // The "()" key commits "(" and not the pair. "tab", in any case, moves to the next
            // snippet tab stop when inside a snippet and otherwise indents or inserts a tab. Any
            // other text is committed as it is.
            when {
                "()" == event.text -> editorState.value?.commitText("(", false)
                "tab".equals(event.text, ignoreCase = true) -> editorState.value?.let {
                    val snippetController = it.snippetController
                    if (snippetController.isInSnippet())
                        snippetController.shiftToNextTabStop()
                    else
                        it.indentOrCommitTab()
                }

                else -> editorState.value?.commitText(event.text, false)
            }
        }
    }
}
