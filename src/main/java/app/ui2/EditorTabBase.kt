/*
 * Abstract activity base that makes onEditorTabState final, forwarding it unchanged to
 * PythonBaseActivity.
 */
package app.ui2

import app.terminal2.PythonBaseActivity
import iiec.core.Ui.CodeEditor.Screens.EditorTabState

abstract class EditorTabBase : PythonBaseActivity() {
    final override fun onEditorTabState(state: EditorTabState) {
        super.onEditorTabState(state)
    }
}
