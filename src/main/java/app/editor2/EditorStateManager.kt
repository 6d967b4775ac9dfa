package app.editor2

/**
 * Caret and scroll of each file's editor, kept by path when its editor leaves the screen.
 */
object EditorStateManager {
    data class ViewState(val selectionIndex: Int, val scrollY: Int)

    val states = HashMap<String, ViewState>()

    fun saveViewState(path: String?, editor: AppCodeEditor?) {
        if (path == null || editor == null) return
        states[path] = ViewState(editor.selectionIndex, editor.scroller.currY)
    }
}
