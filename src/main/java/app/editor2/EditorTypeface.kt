/*
 * Forwards to top-level applyTypeface from either an EditorFont or a State holding one.
 */
package app.editor2

import android.content.Context
import app.editor.settings.EditorFont

/**
 * applyTypeface under the name the settings updater calls.
 */
object EditorTypeface {
    fun applyTypeface(editor: AppCodeEditor?, context: Context, font: EditorFont) =
        app.editor2.applyTypeface(editor, context, font)

    /**
     * Reads the state once; later font changes need another call.
     */
    fun applyTypeface(editor: AppCodeEditor?, context: Context, font: androidx.compose.runtime.State<EditorFont>) =
        app.editor2.applyTypeface(editor, context, font.value)
}
