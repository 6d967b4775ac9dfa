package preview

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import app.editor2.AppCodeEditor
import app.editor2.createEditor

/**
 * Builds the preview's editor: no line numbers and no language server, showing text; the editor
 * is published in editorState for the text and selection effects.
 */
internal class EditorViewFactory(
    private val text: String?,
    private val editorState: MutableState<AppCodeEditor?>,
) : (Context) -> AppCodeEditor {
    override fun invoke(context: Context): AppCodeEditor {
        val editor = createEditor(context, showLineNumbers = false, enableFullLsp = false)
        editor.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        editor.textContent = text
        editorState.value = editor
        return editor
    }
}
