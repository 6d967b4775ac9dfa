/*
 * Builds the editor view for a given Context when invoked. It passes `editable` and null to
 * createEditor and sets full-width, content-height layout params. It then loads the text and
 * editable flag. A listener is attached only when given, wrapped in EditTextListener.
 */
package app.editor

import android.content.Context
import android.view.ViewGroup
import app.editor2.AppCodeEditor
import app.editor2.createEditor

class CodeEditorFactory(
    val textContent: String,
    val onEditListener: ((String)->Unit)?,
    val editable: Boolean
) : (Context) -> AppCodeEditor {
    override fun invoke(context: Context): AppCodeEditor {

        return createEditor(context, editable, null)
            .also { editor ->
                editor.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also { editor ->
                editor.textContent = textContent
                editor.isEditable = editable
                onEditListener?.let {
                    editor.onUserEdit = EditTextListener(it)
                }
            }

    }
}
