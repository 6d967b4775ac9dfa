package preview

import app.editor2.AppCodeEditor

/**
 * Frees the preview editor when its view leaves the composition.
 */
internal class EditorDetachHandler : (AppCodeEditor) -> Unit {
    override fun invoke(editor: AppCodeEditor) {
        editor.release()
    }
}
