/*
 * Click handler for the toolbar's extra button: it closes the action window, then passes the
 * cursor's left position to the editor's hover-action callback.
 */
package app.editor2

import android.view.View

class HoverActionClickListener(private val window: ToolbarActionWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.dismiss()
        // 通知光标位置
        val editor = window.editor
        editor.onHoverActionListener?.invoke(editor.cursor.left())
    }
}
